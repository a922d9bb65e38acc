package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds a named block of emergency items; the item list is handed out read-only through the base
 * type and writable only through Modifiable.
 */
public class EmergencyBlock implements Serializable {

  private static final long serialVersionUID = 1L;

    @SerializedName("name")
  private String name = null;

    @SerializedName("blockId")
  private String blockId = null;

    @SerializedName("items")
  private ArrayList<EmergencyItem> items = null;

  private transient List<EmergencyItem> itemsUnmodifiable = null;
  private transient ArrayList<EmergencyItem> itemsReferencedByUnmodifiable = null;

  /**
   * Default constructor.
   */
  public EmergencyBlock() {
    super();
  }

  protected EmergencyBlock name(String name) {
    this.name = name;
    return this;
  }

  
  /**
   * Get name
   * @return name
  **/
    @Schema(description = "")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }

  protected EmergencyBlock blockId(String blockId) {
    this.blockId = blockId;
    return this;
  }

  
  /**
   * Get blockId
   * @return blockId
  **/
    @Schema(description = "")
  public String getBlockId() {
    return blockId;
  }

  protected void setBlockId(String blockId) {
    this.blockId = blockId;
  }

  protected EmergencyBlock items(ArrayList<EmergencyItem> items) {
    this.items = items;
    return this;
  }

  protected EmergencyBlock addItemsItem(EmergencyItem itemsItem) {
    if (this.items == null) {
      this.items = new ArrayList<EmergencyItem>();
    }
    this.items.add(itemsItem);
    return this;
  }

  
  /**
   * Get items
   * @return items
  **/
    @Schema(description = "")
  public List<EmergencyItem> getItems() {
	  // prevent add/remove at class user
	  if (this.items != this.itemsReferencedByUnmodifiable) {
		  // The view tracks the current list, so items added later through addItemsItem are
		  // visible in a view obtained earlier.
		  this.itemsUnmodifiable = (this.items == null) ? null : Collections.unmodifiableList(this.items);
		  // Once items is replaced, including by null, the next call builds a fresh view; earlier
		  // views keep showing the old list.
		  this.itemsReferencedByUnmodifiable = this.items;
	  }
	  return this.itemsUnmodifiable;
  }

  protected ArrayList<EmergencyItem> getItemsModifiable() {
    return items;
  }

  protected void setItems(ArrayList<EmergencyItem> items) {
    this.items = items;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any EmergencyBlock passes, a Modifiable included, so a plain EmergencyBlock and a Modifiable
    // with the same fields are equal in both directions.
    if (!(o instanceof EmergencyBlock)) {
      return false;
    }
    EmergencyBlock emergencyBlock = (EmergencyBlock) o;
    return Objects.equals(this.name, emergencyBlock.name) &&
        Objects.equals(this.blockId, emergencyBlock.blockId) &&
        Objects.equals(this.items, emergencyBlock.items);
  }

  @Override
  public int hashCode() {
    // Hashes the list contents, so changing items through a Modifiable changes the hash while the
    // object may sit in a hash set or map.
    return Objects.hash(name, blockId, items);
  }

  /**
   * The method creates and returns a detailed string of this instance for documentation/debug purposes. To use the toString method for self defined client code please override this method.
   * @return The detailed string of this instance for documentation/debug purposes.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class EmergencyBlock {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    blockId: ").append(toIndentedString(blockId)).append("\n");
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * The method converts the given o in an indented string.
   * @param o The object which must be converted in an indented string.
   * @return The indented string of o.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public static class Modifiable extends EmergencyBlock {
    public Modifiable() { }
    
    public Modifiable(EmergencyBlock emergencyBlock) {
      if (emergencyBlock == null) {
        return;
      }
      setName(emergencyBlock.getName());
      setBlockId(emergencyBlock.getBlockId());
      // Shallow copy: the new list is separate, but the EmergencyItem objects are the same
      // instances as in the source.
      setItems(emergencyBlock.getItems() == null ? null : new ArrayList<EmergencyItem>(emergencyBlock.getItems()));
    }
    

    @Override
    public Modifiable name(String name) {
      super.name(name);
      return this;
    }

    @Override
    public void setName(String name) {
      super.setName(name);
    }
    
    @Override
    public Modifiable blockId(String blockId) {
      super.blockId(blockId);
      return this;
    }

    @Override
    public void setBlockId(String blockId) {
      super.setBlockId(blockId);
    }
    
    @Override
    public Modifiable items(ArrayList<EmergencyItem> items) {
      super.items(items);
      return this;
    }

    @Override
    public Modifiable addItemsItem(EmergencyItem itemsItem) {
      super.addItemsItem(itemsItem);
      return this;
    }

    @Override
    public void setItems(ArrayList<EmergencyItem> items) {
      super.setItems(items);
    }
    

    @Override
    public ArrayList<EmergencyItem> getItems() {
      // Overrides the read-only getter with the live list, widening the return type to ArrayList.
      return getItemsModifiable();
    }
    
  }
}
