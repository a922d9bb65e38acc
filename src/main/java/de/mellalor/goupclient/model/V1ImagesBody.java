/*
 * Holds the multipart body for an image upload: the file to send, a string carrying the image
 * metadata as JSON text, and a type string for that part. Gson maps each field to its JSON key,
 * and the getters expose the values while the setters stay protected. The nested Modifiable
 * subclass makes the setters public and returns itself from the fluent ones so a body can be built
 * by chained calls. Equality and hashing compare all three fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;

public class V1ImagesBody implements Serializable
{
    
    /**
     * A java.io.File reference; holding it does not read the file or check that it exists.
     */
    @SerializedName( "file" )
    private File m_file = null;

    /**
     * Carries the metadata as JSON text, so it is stored and compared as a raw string and not
     * parsed here.
     */
    @SerializedName( "image" )
    private String m_image = null;
    
    @SerializedName( "type" )
    private String m_type = null;
    

    /**
     * Returns this instance for chaining; Modifiable overrides it with a public version returning
     * Modifiable.
     */
    protected V1ImagesBody file( File file )
    {
        m_file = file;
        return this;
    }

     /**
     * the image to be uploaded
     * @return file
     **/
    @Schema(required = true, description = "the image to be uploaded")
    public File getFile()
    {
        return m_file;
    }
    
    protected void setFile( File file )
    {
        m_file = file;
    }
    

    protected V1ImagesBody image( String image )
    {
        m_image = image;
        return this;
    }

     /**
     * Image meta information (ImageRequest Model) within the multipart file as a JSON in string format
     * @return image
     **/
    @Schema(required = true, description = "Image meta information (ImageRequest Model) within the multipart file as a JSON in string format")
    public String getImage()
    {
        return m_image;
    }
    
    protected void setImage( String image )
    {
        m_image = image;
    }
    

    protected V1ImagesBody type( String type )
    {
        m_type = type;
        return this;
    }

     /**
     * should be 'application/json'
     * @return type
     **/
    @Schema(required = true, description = "should be 'application/json'")
    public String getType()
    {
        return m_type;
    }
    
    protected void setType( String type )
    {
        m_type = type;
    }
    

    

    @Override
    public boolean equals( Object other )
    {
        if( this == other )
        {
            return true;
        }

        // Any V1ImagesBody passes, a Modifiable included, so a plain V1ImagesBody and a Modifiable
        // with the same fields are equal in both directions.
        if( !( other instanceof V1ImagesBody ) )
        {
            return false;
        }
        
        V1ImagesBody v1ImagesBody = (V1ImagesBody) other;
        
        // File.equals compares abstract path names, not file contents, so two File objects naming
        // the same path are equal.
        return Objects.equals( m_file, v1ImagesBody.m_file ) &&
                Objects.equals( m_image, v1ImagesBody.m_image ) &&
                Objects.equals( m_type, v1ImagesBody.m_type );
    }

    @Override
    public int hashCode()
    {
        // Feeds the file's hash code into Objects.hash, which is null-safe and stays consistent
        // with equals.
        return Objects.hash( Objects.hashCode( m_file ), m_image, m_type );
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "class V1ImagesBody {\n" );
        
        // A File prints as its path, so the output shows where the file is and nothing of its
        // contents.
        sb.append( "    file: " ).append( toIndentedString( m_file ) ).append( "\n" );
        sb.append( "    image: " ).append( toIndentedString( m_image ) ).append( "\n" );
        sb.append( "    type: " ).append( toIndentedString( m_type ) ).append( "\n" );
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
        return o.toString().replace( "\n", "\n    " );
    }

    /**
     * Fixed at 1 so the Java serialization form stays compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Its overrides only call the protected base setters, so a Modifiable equals a plain instance
     * that has the same three fields.
     */
    public static class Modifiable extends V1ImagesBody
    {
        @Override
        public Modifiable file( File file )
        {
            super.file( file );
            return this;
        }
        
        @Override
        public void setFile( File file )
        {
            super.setFile( file );
        }
        
        @Override
        public Modifiable image( String image )
        {
            super.image( image );
            return this;
        }
        
        @Override
        public void setImage( String image )
        {
            super.setImage( image );
        }
        
        @Override
        public Modifiable type( String type )
        {
            super.type( type );
            return this;
        }
        
        @Override
        public void setType( String type )
        {
            super.setType( type );
        }
    }
}
