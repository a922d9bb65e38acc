/*
 * Holds six optional text fields for a contact person and maps each one to the JSON key of the
 * same name through Gson. Outside code can only read an instance through its getters, because
 * every mutator on the base type is protected. The nested Modifiable subclass makes each mutator
 * public and returns itself from the chained ones. It can also be built as a field-by-field copy
 * of any instance. equals, hashCode and toString all cover the same six fields, so instances
 * compare and print by content.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Ansprechpartner
 */
@Schema(description = "Ansprechpartner")
public class ContactPerson implements Serializable {
    /**
     * Fixed at 1L, so Java serialization treats instances as compatible as long as this value
     * stays the same; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is null until a mutator or deserialization assigns it, so each getter may return
     * null and callers must allow for that.
     */
    @SerializedName("department")
    private String department = null;

    @SerializedName("mail")
    private String mail = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("tel")
    private String tel = null;

    @SerializedName("picture")
    private String picture = null;

    @SerializedName("unstructured")
    private String unstructured = null;

    /**
     * department
     * 
     * @param department Abteilung
     * @return ContactPerson
     */
    protected ContactPerson department(String department) {
        // Returns this instead of a new object so assignments can be chained; being protected, it
        // is reachable only from subclasses and this package, which is why Modifiable overrides it
        // as public.
        this.department = department;
        return this;
    }

    /**
     * Abteilung
     * 
     * @return department
     */
    @Schema(description = "Abteilung")
    public String getDepartment() {
        return department;
    }

    /**
     * Same assignment as department() but without a return value, in the plain setter form that
     * the Modifiable copy constructor calls.
     */
    protected void setDepartment(String department) {
        this.department = department;
    }

    /**
     * mail
     * 
     * @param mail E-Mail
     * @return ContactPerson
     */
    protected ContactPerson mail(String mail) {
        this.mail = mail;
        return this;
    }

    /**
     * E-mail
     * 
     * @return mail
     */
    @Schema(description = "E-Mail")
    public String getMail() {
        return mail;
    }

    protected void setMail(String mail) {
        this.mail = mail;
    }

    /**
     * name
     * 
     * @param name Name der Kontaktperson
     * @return ContactPerson
     */
    protected ContactPerson name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name
     * 
     * @return name
     */
    @Schema(description = "Name der Kontaktperson")
    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    /**
     * tel
     * 
     * @param tel Telefonnummer
     * @return ContactPerson
     */
    protected ContactPerson tel(String tel) {
        this.tel = tel;
        return this;
    }

    /**
     * Telefon
     * 
     * @return tel
     */
    @Schema(description = "Telefonnummer")
    public String getTel() {
        return tel;
    }

    protected void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * picture
     * 
     * @param picture URL zu einem Bild
     * @return ContactPerson
     */
    protected ContactPerson picture(String picture) {
        this.picture = picture;
        return this;
    }

    /**
     * Url zu einem Bild
     * 
     * @return picture
     */
    @Schema(description = "URL zu einem Bild")

    public String getPicture() {
        return picture;
    }

    protected void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * unstructured
     * 
     * @param unstructured
     * @return ContactPerson
     */
    protected ContactPerson unstructured(String unstructured) {
        this.unstructured = unstructured;
        return this;
    }

    /**
     * @return unstructured
     */
    @Schema(description = "")
    public String getUnstructured() {
        return unstructured;
    }

    protected void setUnstructured(String unstructured) {
        this.unstructured = unstructured;
    }

    /**
     * Two instances are equal when all six fields match by Objects.equals, which treats two nulls
     * as equal; Modifiable adds no fields and does not override this, so a copy made with new
     * Modifiable(original) equals the original.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets a plain ContactPerson and a Modifiable with the same fields equal each
        // other in either direction, so equals stays symmetric across the two types.
        if (!(o instanceof ContactPerson)) {
            return false;
        }
        // The other object's private fields are read directly, which Java allows because private
        // access is checked per class, not per instance.
        ContactPerson contactPerson = (ContactPerson) o;
        return Objects.equals(this.department, contactPerson.department) &&
                Objects.equals(this.mail, contactPerson.mail) &&
                Objects.equals(this.name, contactPerson.name) &&
                Objects.equals(this.tel, contactPerson.tel) &&
                Objects.equals(this.picture, contactPerson.picture) &&
                Objects.equals(this.unstructured, contactPerson.unstructured);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances always get equal hash
        // codes; Objects.hash accepts nulls, so an instance with every field null still hashes
        // without error.
        return Objects.hash(department, mail, name, tel, picture, unstructured);
    }

    @Override
    public String toString() {
        // Produces one line per field between a header and a closing brace; for example, with only
        // name set to A, the output has the line "    name: A" and every other field shows as
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append("class ContactPerson {\n");
        sb.append("    department: ").append(toIndentedString(department)).append("\n");
        sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    tel: ").append(toIndentedString(tel)).append("\n");
        sb.append("    picture: ").append(toIndentedString(picture)).append("\n");
        sb.append("    unstructured: ").append(toIndentedString(unstructured)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the text null for an unset field instead of calling toString on a null
        // reference.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines so a multi-line value stays under its label; for example,
        // "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Adds no state; it widens each protected mutator to public and narrows each chained mutator's
     * return type to Modifiable, so a chain such as new Modifiable().name(x).mail(y) keeps the
     * subtype and can continue with more public calls.
     */
    public static class Modifiable extends ContactPerson {

        @Override
        public Modifiable department(String department) {
            super.department(department);
            return this;
        }

        @Override
        public void setDepartment(String department) {
            super.setDepartment(department);
        }

        @Override
        public Modifiable mail(String mail) {
            super.mail(mail);
            return this;
        }

        @Override
        public void setMail(String mail) {
            super.setMail(mail);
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
        public Modifiable tel(String tel) {
            super.tel(tel);
            return this;
        }

        @Override
        public void setTel(String tel) {
            super.setTel(tel);
        }

        @Override
        public Modifiable picture(String picture) {
            super.picture(picture);
            return this;
        }

        @Override
        public void setPicture(String picture) {
            super.setPicture(picture);
        }

        @Override
        public Modifiable unstructured(String unstructured) {
            super.unstructured(unstructured);
            return this;
        }

        @Override
        public void setUnstructured(String unstructured) {
            super.setUnstructured(unstructured);
        }

        public Modifiable() {
            super();
        }

        public Modifiable(ContactPerson bean) {
            super();
            // A null source is accepted and leaves every field null, as with the no-argument
            // constructor.
            if (bean == null) {
                return;
            }
            // Copies through this class's public setters; the String references are shared rather
            // than duplicated, which cannot leak later changes because String is immutable.
            setDepartment(bean.getDepartment());
            setMail(bean.getMail());
            setName(bean.getName());
            setTel(bean.getTel());
            setPicture(bean.getPicture());
            setUnstructured(bean.getUnstructured());
        }
    }
}
