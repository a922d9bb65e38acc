/*
 * Holds the body of a user-role request: one role and one source, each an enum that Gson writes
 * and reads as a lower-case string through the enum's own adapter. The base class exposes only
 * getters, and its fluent and plain setters are protected, so outside code builds or changes an
 * instance through the nested Modifiable subclass. Modifiable makes those setters public and
 * returns itself from the fluent ones so calls can be chained. Equality, hashing and the
 * multi-line toString all use the same two fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class UserRoleRequest implements Serializable
{
	
    /**
     * Gson reads and writes this under the JSON key "role"; it stays null until a setter or
     * deserialization fills it, and nothing in this class checks the required flag on getRole.
     */
    @SerializedName( "role" )
    private RoleEnum m_role = null;
    
    @SerializedName( "source" )
    private SourceEnum m_source = null;
    

    /**
     * Returns this instance so calls chain; Modifiable overrides it with a public version whose
     * return type is Modifiable.
     */
    protected UserRoleRequest role( RoleEnum role )
    {
        m_role = role;
        return this;
    }

     /**
     * the role (permission) for a user
     * @return role
     **/
    @Schema(required = true, description = "the role (permission) for a user")
    public RoleEnum getRole()
    {
        return m_role;
    }
    
    protected void setRole( RoleEnum role )
    {
        m_role = role;
    }

    
    /**
     * Subclass whose overrides only call the protected base setters, so a Modifiable compares and
     * hashes like a plain instance with the same fields.
     */
    public static class Modifiable extends UserRoleRequest
    {
        @Override
        public Modifiable role( RoleEnum role )
        {
            super.role( role );
            return this;
        }
        
        @Override
        public void setRole( RoleEnum role )
        {
            super.setRole( role );
        }
        
        @Override
        public Modifiable source( SourceEnum source )
        {
            super.source( source );
            return this;
        }
        
        @Override
        public void setSource( SourceEnum source )
        {
            super.setSource( source );
        }
    }

    
    /**
     * Gets or Sets source
     */
    @JsonAdapter(SourceEnum.Adapter.class)
    public enum SourceEnum
    {
        /**
         * Each constant carries the exact string used on the wire, so JSON holds "golocal" and not
         * the constant name GOLOCAL.
         */
        GOLOCAL( "golocal" ),
        DASOERTLICHE( "dasoertliche" ),
        GELBESEITEN( "gelbeseiten" ),
        DRALALIN( "dralalin" ),
        GOYELLOW( "goyellow" ),
        HAMBURGDE( "hamburgde" );

        private String value;

        SourceEnum( String value )
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return String.valueOf( value );
        }

        /**
         * Looks for an exact, case-sensitive match over all constants; "GoLocal" and null both
         * find nothing, and the method then returns null instead of throwing.
         */
        public static SourceEnum fromValue(String text)
        {
          for( SourceEnum b : SourceEnum.values() )
          {
            if( b.value.equals( text ) )
            {
              return b;
            }
          }
          return null;
        }

        public static class Adapter extends TypeAdapter<SourceEnum>
        {
            @Override
            public void write( final JsonWriter jsonWriter, final SourceEnum enumeration ) throws IOException
            {
                // Writes the constant's wire string, so GELBESEITEN is written as the JSON string
                // "gelbeseiten".
                jsonWriter.value( String.valueOf( enumeration.getValue() ) );
            }

            @Override
            public SourceEnum read( final JsonReader jsonReader ) throws IOException
            {
                // A string with no matching constant comes back from fromValue as null, so the
                // field ends up null and no exception is thrown.
                String value = jsonReader.nextString();
                return SourceEnum.fromValue( String.valueOf( value ) );
            }
        }
    }

    protected UserRoleRequest source( SourceEnum source )
    {
        m_source = source;
        return this;
    }

     /**
     * the source that created the object (can't be updated)
     * @return source
     **/
    @Schema(required = true, description = "the source that created the object (can't be updated)")
    public SourceEnum getSource()
    {
        return m_source;
    }
    
    protected void setSource( SourceEnum source )
    {
        m_source = source;
    }


    @Override
    public boolean equals( Object other )
    {
        if( this == other )
        {
            return true;
        }

        // Any UserRoleRequest passes, a Modifiable included, so a plain UserRoleRequest and a
        // Modifiable with the same fields are equal in both directions.
        if( !( other instanceof UserRoleRequest ) )
        {
            return false;
        }
        
        UserRoleRequest userRoleRequest = (UserRoleRequest) other;
        
        // Objects.equals handles a null on either side, so two instances with no role and no
        // source set are equal.
        return Objects.equals( m_role, userRoleRequest.m_role ) &&
                Objects.equals( m_source, userRoleRequest.m_source );
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields equals compares, which keeps equal instances in the same hash
        // bucket.
        return Objects.hash( m_role, m_source );
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "class UserRoleRequest {\n" );
        
        // Each field goes on its own line after a four-space indent, with the enum printed by its
        // wire string, for example "    role: admin".
        sb.append( "    role: " ).append( toIndentedString( m_role ) ).append( "\n" );
        sb.append( "    source: " ).append( toIndentedString( m_source ) ).append( "\n" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString( Object o )
    {
        if( o == null )
        {
            return "null";
        }
        // Indents any inner line breaks so nested values line up: "a\nb" becomes "a\n    b".
        return o.toString().replace( "\n", "\n    " );
    }

    /**
     * Fixed at 1 so the Java serialization form stays compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wire values are "user", "admin" and "redak"; Gson maps them through the nested Adapter, and
     * an unknown value reads as null.
     */
    @JsonAdapter(RoleEnum.Adapter.class)
    public enum RoleEnum
    {
        USER( "user" ),
        ADMIN( "admin" ),
        REDAK( "redak" );

        private String m_value;

        RoleEnum( String value )
        {
            m_value = value;
        }

        public String getValue()
        {
            return m_value;
        }

        @Override
        public String toString()
        {
            return String.valueOf( m_value );
        }

      /**
       * Same exact, case-sensitive lookup as SourceEnum.fromValue; "Admin" does not match and
       * yields null.
       */
      public static RoleEnum fromValue(String text)
      {
        for( RoleEnum b : RoleEnum.values() )
        {
          if( b.m_value.equals( text ) )
          {
            return b;
          }
        }
        return null;
      }

        public static class Adapter extends TypeAdapter<RoleEnum>
        {
            @Override
            public void write( final JsonWriter jsonWriter, final RoleEnum enumeration ) throws IOException
            {
                jsonWriter.value( String.valueOf( enumeration.getValue() ) );
            }

            @Override
            public RoleEnum read( final JsonReader jsonReader ) throws IOException
            {
                String value = jsonReader.nextString();
                return RoleEnum.fromValue( String.valueOf( value ) );
            }
        }
    }
}
