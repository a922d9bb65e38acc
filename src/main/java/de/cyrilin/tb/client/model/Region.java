/*
 * Describes one place in a list of matches for a place search: an ID, names, a type, coordinates,
 * an area code, a postal code and a community number, all kept as strings and mapped to JSON by
 * Gson through the @SerializedName keys. Readers use the public getters. The chained and plain
 * mutators are protected here and made public only in the nested Modifiable subclass, whose
 * chained forms return Modifiable so a builder chain keeps its type. Modifiable can also be seeded
 * from an existing Region and then edited, and equals, hashCode and toString cover all nine
 * fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Ein Eintrag in einer Ortsliste zu einer Ortseingabe passend")
public class Region implements Serializable {

	/**
	 * Checked by Java serialization on read; a stream written under another value is rejected.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("cityId")
	private String cityId = null;

	@SerializedName("name")
	private String name = null;

	@SerializedName("type")
	private String type = null;

	@SerializedName("subRegionName")
	private String subRegionName = null;

	/**
	 * Coordinates are stored as text, so nothing here parses them or checks that they lie in a
	 * valid range.
	 */
	@SerializedName("lat")
	private String lat = null;

	@SerializedName("lon")
	private String lon = null;

	/**
	 * Codes are text, so a leading zero as in 01234 survives, where a numeric field would drop it.
	 */
	@SerializedName("areaCode")
	private String areaCode = null;

	@SerializedName("postalCode")
	private String postalCode = null;

	@SerializedName("communityNo")
	private String communityNo = null;

    /**
     * Assigns the field and returns this. Because it is protected, code outside the package and
     * subclasses can chain only through Modifiable's public override, which returns Modifiable
     * rather than Region.
     */
    protected Region cityId(String cityId) {
        this.cityId = cityId;
        return this;
    }
	/**
	 * Eine City-ID. Bsp.:
	 *
	 * @return cityId
	 */
	@Schema(description = "Eine City-ID. Bsp.:")
	public String getCityId() {
		return cityId;
	}
	/**
	 * Plain mutator with the same protected access; Modifiable's override only widens access and
	 * delegates here, so both paths write the same field.
	 */
	protected void setCityId(String cityId) {
		this.cityId = cityId;
	}

    protected Region name(String name) {
        this.name = name;
        return this;
    }
	/**
	 * Name des übergeordneten Ortes
	 *
	 * @return name
	 */
	@Schema(description = "Name des übergeordneten Ortes")
	public String getName() {
		return name;
	}
	protected void setName(String name) {
		this.name = name;
	}

    protected Region type(String type) {
        this.type = type;
        return this;
    }
	/**
	 * Typ der Region
	 *
	 * @return type
	 */
	@Schema(description = "Typ der Region")
	public String getType() {
		return type;
	}
	protected void setType(String type) {
		this.type = type;
	}

    protected Region subRegionName(String subRegionName) {
        this.subRegionName = subRegionName;
        return this;
    }
	/**
	 * Name der Region
	 *
	 * @return subRegionName
	 */
	@Schema(description = "Name der Region")
	public String getSubRegionName() {
		return subRegionName;
	}
	protected void setSubRegionName(String subRegionName) {
		this.subRegionName = subRegionName;
	}

    protected Region lat(String lat) {
        this.lat = lat;
        return this;
    }
	/**
	 * Y-Koordinate im WGS84 Format
	 *
	 * @return lat
	 */
	@Schema(description = "Y-Koordinate im WGS84 Format")
	public String getLat() {
		return lat;
	}
	protected void setLat(String lat) {
		this.lat = lat;
	}

    protected Region lon(String lon) {
        this.lon = lon;
        return this;
    }
	/**
	 * X-Koordinate im WGS84 Format
	 *
	 * @return lon
	 */
	@Schema(description = "X-Koordinate im WGS84 Format")
	public String getLon() {
		return lon;
	}
	protected void setLon(String lon) {
		this.lon = lon;
	}

    protected Region areaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }
	/**
	 * Vorwahl
	 *
	 * @return areaCode
	 */
	@Schema(description = "Vorwahl")
	public String getAreaCode() {
		return areaCode;
	}
	protected void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

    protected Region postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }
	/**
	 * Postleitzahl
	 *
	 * @return postalCode
	 */
	@Schema(description = "Postleitzahl")
	public String getPostalCode() {
		return postalCode;
	}
	protected void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

    protected Region communityNo(String communityNo) {
        this.communityNo = communityNo;
        return this;
    }
	/**
	 * Kreisgemeindeschlüssel
	 *
	 * @return communityNo
	 */
	@Schema(description = "Kreisgemeindeschlüssel")
	public String getCommunityNo() {
		return communityNo;
	}
	protected void setCommunityNo(String communityNo) {
		this.communityNo = communityNo;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Any Region passes, a Modifiable included, so a plain Region and a Modifiable with the
		// same fields are equal in both directions.
		if (!(o instanceof Region)) {
			return false;
		}
		Region region = (Region) o;
		// Fields are compared as strings, so coordinates 52.5 and 52.50 make two otherwise
		// identical regions unequal even though the numbers are the same.
		return Objects.equals(this.cityId, region.cityId) &&
				Objects.equals(this.name, region.name) &&
				Objects.equals(this.type, region.type) &&
				Objects.equals(this.subRegionName, region.subRegionName) &&
				Objects.equals(this.lat, region.lat) &&
				Objects.equals(this.lon, region.lon) &&
				Objects.equals(this.areaCode, region.areaCode) &&
				Objects.equals(this.postalCode, region.postalCode) &&
				Objects.equals(this.communityNo, region.communityNo);
	}

	@Override
	public int hashCode() {
		// Hashes the same nine fields that equals compares, so equal regions give equal hash
		// codes. A Modifiable changed after being put in a HashSet or used as a HashMap key is
		// looked up under its old hash and may no longer be found.
		return Objects.hash(cityId, name, type, subRegionName, lat, lon, areaCode, postalCode, communityNo);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class Region {\n");

		// Each value passes through toIndentedString, and a null field prints as the word null
		// rather than being skipped, so every label always appears.
		sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("    subRegionName: ").append(toIndentedString(subRegionName)).append("\n");
		sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
		sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
		sb.append("    areaCode: ").append(toIndentedString(areaCode)).append("\n");
		sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
		sb.append("    communityNo: ").append(toIndentedString(communityNo)).append("\n");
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
		// Example: a value a, newline, b becomes a, newline, four spaces, b, which keeps the
		// second line aligned under its label inside the braces.
		return o.toString().replace("\n", "\n    ");
	}

    public static class Modifiable extends Region {

        public Modifiable() {
        }

        /**
         * Copies all nine fields from base through its getters; a null base leaves every field
         * null, like the no-argument constructor. The new object equals base right after
         * construction, and later edits to it reassign only its own fields.
         */
        public Modifiable(final Region base) {
            if (base == null) {
                return;
            }
            setCityId(base.getCityId());
            setName(base.getName());
            setType(base.getType());
            setSubRegionName(base.getSubRegionName());
            setLat(base.getLat());
            setLon(base.getLon());
            setAreaCode(base.getAreaCode());
            setPostalCode(base.getPostalCode());
            setCommunityNo(base.getCommunityNo());
        }

        /**
         * The overrides below add no behavior: each delegates to the protected method in Region,
         * making it public, and the chained forms return this typed as Modifiable.
         */
        @Override
        public Modifiable cityId(final String cityId) {
            super.cityId(cityId);
            return this;
        }

        @Override
        public void setCityId(final String cityId) {
            super.setCityId(cityId);
        }

        @Override
        public Modifiable name(final String name) {
            super.name(name);
            return this;
        }

        @Override
        public void setName(final String name) {
            super.setName(name);
        }

        @Override
        public Modifiable type(final String type) {
            super.type(type);
            return this;
        }

        @Override
        public void setType(final String type) {
            super.setType(type);
        }

        @Override
        public Modifiable subRegionName(final String subRegionName) {
            super.subRegionName(subRegionName);
            return this;
        }

        @Override
        public void setSubRegionName(final String subRegionName) {
            super.setSubRegionName(subRegionName);
        }

        @Override
        public Modifiable lat(final String lat) {
            super.lat(lat);
            return this;
        }

        @Override
        public void setLat(final String lat) {
            super.setLat(lat);
        }

        @Override
        public Modifiable lon(final String lon) {
            super.lon(lon);
            return this;
        }

        @Override
        public void setLon(final String lon) {
            super.setLon(lon);
        }

        @Override
        public Modifiable areaCode(final String areaCode) {
            super.areaCode(areaCode);
            return this;
        }

        @Override
        public void setAreaCode(final String areaCode) {
            super.setAreaCode(areaCode);
        }

        @Override
        public Modifiable postalCode(final String postalCode) {
            super.postalCode(postalCode);
            return this;
        }

        @Override
        public void setPostalCode(final String postalCode) {
            super.setPostalCode(postalCode);
        }

        @Override
        public Modifiable communityNo(final String communityNo) {
            super.communityNo(communityNo);
            return this;
        }

        @Override
        public void setCommunityNo(final String communityNo) {
            super.setCommunityNo(communityNo);
        }
    }
}
