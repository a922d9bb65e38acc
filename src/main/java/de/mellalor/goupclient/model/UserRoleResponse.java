/*
 * Holds a user-role record as returned in a response: timestamps and ids as plain strings, a
 * deleted flag, a role enum and a list of source strings, each mapped to a JSON key by Gson.
 * Outside code only reads it through getters; the setters are protected and are opened up by the
 * nested Modifiable subclass, which also returns chainable Modifiable instances. getSources hands
 * out a read-only view of the list and rebuilds that view only when the list reference changes,
 * using two transient fields as its cache. Modifiable skips that view and returns the backing list
 * itself.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class UserRoleResponse implements Serializable
{
    
    /**
     * Kept as the raw string from JSON; nothing here parses or checks it as a timestamp.
     */
    @SerializedName( "createts" )
    private String m_createts = null;
    
    /**
     * Boxed Boolean, so null means the key was absent, which differs from an explicit false.
     */
    @SerializedName( "deleted" )
    private Boolean m_deleted = null;
    
    @SerializedName( "deletets" )
    private String m_deletets = null;
    
    @SerializedName( "id" )
    private String m_id = null;
    
    @SerializedName( "lastuserid" )
    private String m_lastuserid = null;
    
    @SerializedName( "modifyts" )
    private String m_modifyts = null;
    
    @SerializedName( "role" )
    private RoleEnum m_role = null;

    /**
     * Plain strings, not SourceEnum values, so any text the response carries is kept without
     * lookup.
     */
    @SerializedName( "sources" )
    private List<String> m_sources = null;
    /**
     * Cached read-only view handed out by getSources; transient, so neither Gson nor Java
     * serialization writes it.
     */
    private transient List<String> m_sourcesUnmodifiable = null;
    /**
     * The list reference the cached view was built over; comparing against it tells getSources
     * whether the cache is stale.
     */
    private transient List<String> m_sourcesReferencedByUnmodifiable = null;
    

    /**
     * Returns this instance for chaining; Modifiable overrides it with a public version returning
     * Modifiable.
     */
    protected UserRoleResponse createts( String createts )
    {
        m_createts = createts;
        return this;
    }

     /**
     * ISO 8601 timestamp of the date, the object was created
     * @return createts
     **/
    @Schema(description = "ISO 8601 timestamp of the date, the object was created")
    public String getCreatets()
    {
        return m_createts;
    }
    
    protected void setCreatets( String createts )
    {
        m_createts = createts;
    }
    

    protected UserRoleResponse deleted( Boolean deleted )
    {
        m_deleted = deleted;
        return this;
    }

     /**
     * Get deleted
     * @return deleted
     **/
    @Schema(description = "")
    public Boolean isDeleted()
    {
        return m_deleted;
    }
    
    protected void setDeleted( Boolean deleted )
    {
        m_deleted = deleted;
    }
    

    protected UserRoleResponse deletets( String deletets )
    {
        m_deletets = deletets;
        return this;
    }

     /**
     * Get deletets
     * @return deletets
     **/
    @Schema(description = "")
    public String getDeletets()
    {
        return m_deletets;
    }
    
    protected void setDeletets( String deletets )
    {
        m_deletets = deletets;
    }
    

    protected UserRoleResponse id( String id )
    {
        m_id = id;
        return this;
    }

     /**
     * Get id
     * @return id
     **/
    @Schema(description = "")
    public String getId()
    {
        return m_id;
    }
    
    protected void setId( String id )
    {
        m_id = id;
    }
    

    protected UserRoleResponse lastuserid( String lastuserid )
    {
        m_lastuserid = lastuserid;
        return this;
    }

     /**
     * shows the ID of the user who last updated the object
     * @return lastuserid
     **/
    @Schema(description = "shows the ID of the user who last updated the object")
    public String getLastuserid()
    {
        return m_lastuserid;
    }
    
    protected void setLastuserid( String lastuserid )
    {
        m_lastuserid = lastuserid;
    }
    

    protected UserRoleResponse modifyts( String modifyts )
    {
        m_modifyts = modifyts;
        return this;
    }

     /**
     * ISO 8601 timestamp of the date, the object was updated in any way
     * @return modifyts
     **/
    @Schema(description = "ISO 8601 timestamp of the date, the object was updated in any way")
    public String getModifyts()
    {
        return m_modifyts;
    }
    
    protected void setModifyts( String modifyts )
    {
        m_modifyts = modifyts;
    }
    

    protected UserRoleResponse role( RoleEnum role )
    {
        m_role = role;
        return this;
    }

     /**
     * the role (permission) for a user
     * @return role
     **/
    @Schema(description = "the role (permission) for a user")
    public RoleEnum getRole()
    {
        return m_role;
    }
    
    protected void setRole( RoleEnum role )
    {
        m_role = role;
    }
    

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here and in equals.
     */
    protected UserRoleResponse sources( List<String> sources )
    {
        m_sources = sources;
        return this;
    }
    
    /**
     * Creates the list on the first call when none is set, then appends: on a fresh instance,
     * addSourcesItem("a") then addSourcesItem("b") gives [a, b].
     */
    protected UserRoleResponse addSourcesItem( String sourcesItem )
    {
        if( m_sources == null )
        {
            m_sources = new ArrayList<>();
        }
        m_sources.add( sourcesItem );
        return this;
    }

     /**
     * the source that created the object (can't be updated)
     * @return sources
     **/
    @Schema(description = "the source that created the object (can't be updated)")
    public List<String> getSources()
    {
        // Reference comparison, not equals: it is true only after the list was replaced, first
        // created, or after deserialization left the cache null while a list is present.
        if( m_sources != m_sourcesReferencedByUnmodifiable )
        {
            // The view is live over the backing list, so items added later with addSourcesItem
            // appear in it without a rebuild.
            m_sourcesUnmodifiable = m_sources == null ? null : Collections.unmodifiableList( m_sources );
            m_sourcesReferencedByUnmodifiable = m_sources;
        }

        // Repeated calls return the same view object until the list reference changes; with no
        // list set, both cache fields stay null and the result is null.
        return m_sourcesUnmodifiable;
    }
    
    /**
     * Gives subclasses the backing list itself, so changes made through it alter this object.
     */
    protected List<String> getSourcesModifiable()
    {
        return m_sources;
    }
    
    protected void setSources( List<String> sources )
    {
        m_sources = sources;
    }
    

    @Override
    public boolean equals( Object other )
    {
        if( this == other )
        {
            return true;
        }

        // Any UserRoleResponse passes, a Modifiable included, so a plain UserRoleResponse and a
        // Modifiable with the same fields are equal in both directions.
        if( !( other instanceof UserRoleResponse ) )
        {
            return false;
        }
        
        UserRoleResponse userRoleResponse = (UserRoleResponse) other;
        
        // The list is compared with List.equals, so order matters: [a, b] and [b, a] are not
        // equal.
        return Objects.equals( m_createts, userRoleResponse.m_createts ) &&
                Objects.equals( m_deleted, userRoleResponse.m_deleted ) &&
                Objects.equals( m_deletets, userRoleResponse.m_deletets ) &&
                Objects.equals( m_id, userRoleResponse.m_id ) &&
                Objects.equals( m_lastuserid, userRoleResponse.m_lastuserid ) &&
                Objects.equals( m_modifyts, userRoleResponse.m_modifyts ) &&
                Objects.equals( m_role, userRoleResponse.m_role ) &&
                Objects.equals( m_sources, userRoleResponse.m_sources );
    }

    @Override
    public int hashCode()
    {
        // Hashes the same eight fields equals compares; changing the sources list after use as a
        // hash key changes this value.
        return Objects.hash( m_createts, m_deleted, m_deletets, m_id, m_lastuserid, m_modifyts, m_role, m_sources );
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "class UserRoleResponse {\n" );
        
        sb.append( "    createts: " ).append( toIndentedString( m_createts ) ).append( "\n" );
        sb.append( "    deleted: " ).append( toIndentedString( m_deleted ) ).append( "\n" );
        sb.append( "    deletets: " ).append( toIndentedString( m_deletets ) ).append( "\n" );
        sb.append( "    id: " ).append( toIndentedString( m_id ) ).append( "\n" );
        sb.append( "    lastuserid: " ).append( toIndentedString( m_lastuserid ) ).append( "\n" );
        sb.append( "    modifyts: " ).append( toIndentedString( m_modifyts ) ).append( "\n" );
        sb.append( "    role: " ).append( toIndentedString( m_role ) ).append( "\n" );
        // Prints the list through its own toString, for example "    sources: [a, b]", or "null"
        // when unset.
        sb.append( "    sources: " ).append( toIndentedString( m_sources ) ).append( "\n" );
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
        // Indents inner line breaks by four spaces so a multi-line value stays under its label.
        return o.toString().replace( "\n", "\n    " );
    }

    /**
     * Fixed at 1 so the Java serialization form stays compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A separate type from UserRoleRequest.RoleEnum with the same wire strings, so a value is
     * passed from one class to the other by its getValue string.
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
       * Exact, case-sensitive match against "user", "admin" and "redak"; any other text, or null,
       * returns null.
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
            public void write( final JsonWriter jsonWriter, final RoleEnum enumeration )
                    throws IOException
            {
                jsonWriter.value( String.valueOf( enumeration.getValue() ) );
            }

            @Override
            public RoleEnum read( final JsonReader jsonReader ) throws IOException
            {
                String value = jsonReader.nextString();
                // An unknown role string gives a null field and no exception.
                return RoleEnum.fromValue( String.valueOf( value ) );
            }
        }
    }
    
    /**
     * Makes every setter public and returns Modifiable from each fluent one so calls chain across
     * fields.
     */
    public static class Modifiable extends UserRoleResponse
    {
        @Override
        public Modifiable createts( String createts )
        {
            super.createts( createts );
            return this;
        }
        
        @Override
        public void setCreatets( String createts )
        {
            super.setCreatets( createts );
        }
        
        @Override
        public Modifiable deleted( Boolean deleted )
        {
            super.deleted( deleted );
            return this;
        }
        
        @Override
        public void setDeleted( Boolean deleted )
        {
            super.setDeleted( deleted );
        }
        
        @Override
        public Modifiable deletets( String deletets )
        {
            super.deletets( deletets );
            return this;
        }
        
        @Override
        public void setDeletets( String deletets )
        {
            super.setDeletets( deletets );
        }
        
        @Override
        public Modifiable id( String id )
        {
            super.id( id );
            return this;
        }
        
        @Override
        public void setId( String id )
        {
            super.setId( id );
        }
        
        @Override
        public Modifiable lastuserid( String lastuserid )
        {
            super.lastuserid( lastuserid );
            return this;
        }
        
        @Override
        public void setLastuserid( String lastuserid )
        {
            super.setLastuserid( lastuserid );
        }
        
        @Override
        public Modifiable modifyts( String modifyts )
        {
            super.modifyts( modifyts );
            return this;
        }
        
        @Override
        public void setModifyts( String modifyts )
        {
            super.setModifyts( modifyts );
        }
        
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
        public Modifiable sources( List<String> sources )
        {
            super.sources( sources );
            return this;
        }
        
        @Override
        public Modifiable addSourcesItem( String sourcesItem )
        {
            super.addSourcesItem( sourcesItem );
            return this;
        }
        
        @Override
        public void setSources( List<String> sources )
        {
            super.setSources( sources );
        }

        @Override
        public List<String> getSources()
        {
            // Returns the backing list, not the read-only view, so callers may change the sources
            // in place; it is null until a list is set or an item added.
            return getSourcesModifiable();
        }
    }
}
