package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * allowed input characters result
 */
@Schema(description = "allowed input characters result")
public class AllowedCharactersResult implements Serializable {

	private static final long serialVersionUID = 1L;
	
  /**
   * The JSON key is fixed by the annotation, so renaming the Java field does not change the wire
   * format.
   */
  @SerializedName("allowedCharacters")
  private String allowedCharacters = null;

  /**
   * Protected so that only subclasses such as Modifiable, or this package, can change the value
   * after construction.
   */
  protected AllowedCharactersResult allowedCharacters(String allowedCharacters) {
    this.allowedCharacters = allowedCharacters;
    return this;
  }

   /**
   * Get allowedCharacters
   * @return allowedCharacters
  **/
  @Schema(description = "")
  public String getAllowedCharacters() {
    return allowedCharacters;
  }

  protected void setAllowedCharacters(String allowedCharacters) {
    this.allowedCharacters = allowedCharacters;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any AllowedCharactersResult passes, a Modifiable included, so a plain AllowedCharactersResult
    // and a Modifiable with the same fields are equal in both directions.
    if (!(o instanceof AllowedCharactersResult)) {
      return false;
    }
    AllowedCharactersResult allowedCharactersResult = (AllowedCharactersResult) o;
    return Objects.equals(this.allowedCharacters, allowedCharactersResult.allowedCharacters);
  }

  @Override
  public int hashCode() {
    // Must use the same fields as equals; a null allowedCharacters hashes like any other null
    // element.
    return Objects.hash(allowedCharacters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AllowedCharactersResult {\n");
    
    sb.append("    allowedCharacters: ").append(toIndentedString(allowedCharacters)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so multi-line values stay nested under their field label.
    return o.toString().replace("\n", "\n    ");
  }

	/**
	 * Subclass that widens the protected fluent setters and plain setters to public; the base type
	 * stays read-only from outside the package and its subclasses.
	 */
	public static class Modifiable extends AllowedCharactersResult {

		@Override
		public Modifiable allowedCharacters(String allowedCharacters) {
			super.allowedCharacters(allowedCharacters);
			return this;
		}

		@Override
		public void setAllowedCharacters(String allowedCharacters) {
			super.setAllowedCharacters(allowedCharacters);
		}

	}
  

}
