/*
 * Holds one externally sourced cooperation record as a Gson-mapped bean, with each field bound to
 * the JSON key named in its annotation. Public getters form the read side, while fluent setters,
 * plain setters and add/put helpers are protected, so only subclasses and same-package code can
 * change a plain instance. Getters for the three string lists and the two maps return cached
 * unmodifiable views over the backing collections. The nested Modifiable subclass makes every
 * mutator public and hands out the backing collections directly. Its copy constructor gives it new
 * top-level containers filled with the source's elements.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stellt eine Kooperation (bspw. LinkedIn) dar. Eine Kooperation kommt als externe Datenquelle und unterscheidet sich
 * in gematchte und ungematchte Treffer.
 */
@Schema(description = "Stellt eine Kooperation (bspw. LinkedIn) dar. Eine Kooperation kommt als externe Datenquelle und unterscheidet sich in gematchte und ungematchte Treffer.")

public class Cooperation implements Serializable
{
	/**
	 * Fixed so that Java serialization accepts streams written by builds whose non-transient
	 * fields still match.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("name")
	private String name = null;

	@SerializedName("matched")
	private Boolean matched = null;

	@SerializedName("rubric")
	private String rubric = null;

	/**
	 * Declared as ArrayList rather than List, so every setter and fluent method for this field
	 * takes an ArrayList and never an arbitrary List implementation.
	 */
	@SerializedName("employeeLinks")
	private ArrayList<String> employeeLinks = null;

	@SerializedName("followerCount")
	private String followerCount = null;

	@SerializedName("imgUrls")
	private ArrayList<String> imgUrls = null;

	@SerializedName("specialty")
	private String specialty = null;

	@SerializedName("partnerUrl")
	private String partnerUrl = null;

	@SerializedName("companySize")
	private String companySize = null;

	@SerializedName("logoUrls")
	private ArrayList<String> logoUrls = null;

	@SerializedName("product")
	private String product = null;

	@SerializedName("legalForm")
	private String legalForm = null;

	@SerializedName("foundingYear")
	private String foundingYear = null;

	@SerializedName("firmDescription")
	private String firmDescription = null;

	@SerializedName("detailUrl")
	private String detailUrl = null;

	@SerializedName("bizInfo")
	private CooperationBizInfo bizInfo = null;

	@SerializedName("eduInfo")
	private CooperationEduInfo eduInfo = null;

	/**
	 * The LinkedHashMap type keeps entries in insertion order, and toString and iteration over the
	 * returned view follow that order.
	 */
	@SerializedName("pictures")
	private LinkedHashMap<String, Object> pictures = null;

	@SerializedName("sourceNetworks")
	private LinkedHashMap<String, Object> sourceNetworks = null;

	/**
	 * Unlike the string lists, this field and the other two map lists have no cached view, so
	 * getActivity, getAddInfo and getVita return the stored list itself.
	 */
	@SerializedName("activity")
	private List<Map<String, String>> activity = null;

	@SerializedName("addInfo")
	private List<Map<String, String>> addInfo = null;

	@SerializedName("vita")
	private List<Map<String, String>> vita = null;

	@SerializedName("award")
	private String award = null;

	@SerializedName("birthday")
	private String birthday = null;

	@SerializedName("profession")
	private String profession = null;

	/**
	 * Each collection field has a cache pair: the unmodifiable view last built, and the backing
	 * reference that view wraps. Transient keeps these caches out of Java serialization, and Gson
	 * skips transient fields by default, so they never reach the JSON.
	 */
	private transient List<String> employeeLinksUnmodifiable = null;
	/**
	 * Compared by identity against the current field to tell whether the cached view still wraps
	 * the current list; both start as null, matching a null field.
	 */
	private transient ArrayList<String> employeeLinksReferencedByUnmodifiable = null;

	private transient List<String> imgUrlsUnmodifiable = null;
	private transient ArrayList<String> imgUrlsReferencedByUnmodifiable = null;

	private transient List<String> logoUrlsUnmodifiable = null;
	private transient ArrayList<String> logoUrlsReferencedByUnmodifiable = null;

	/**
	 * Typed as Map rather than LinkedHashMap because only identity is compared, and the field's
	 * value is stored here unchanged.
	 */
	private transient Map<String, Object> picturesUnmodifiable = null;
	private transient Map<String, Object> picturesReferencedByUnmodifiable = null;

	private transient Map<String, Object> sourceNetworksUnmodifiable = null;
	private transient Map<String, Object> sourceNetworksReferencedByUnmodifiable = null;


	/**
	 * Fluent setter returning this so calls can be chained. Being protected, it is reachable from
	 * outside only through the public overrides in Modifiable.
	 */
	protected Cooperation name(String name)
	{
		this.name = name;
		return this;
	}


	/**
	 * Der Name der Kooperation (bspw. "linkedin)
	 *
	 * @return name
	 */
	@Schema(description = "Der Name der Kooperation (bspw. \"linkedin)")
	public String getName()
	{
		return name;
	}


	protected void setName(String name)
	{
		this.name = name;
	}


	protected Cooperation matched(Boolean matched)
	{
		this.matched = matched;
		return this;
	}


	/**
	 * Kennzeichen, ob der Datensatz (mit den TB-Daten) gematcht wurde oder nicht. Bei privaten Linkedin-Treffern gibt es
	 * kein Matching - per Default auf false
	 *
	 * @return matched
	 */
	@Schema(description = "Kennzeichen, ob der Datensatz (mit den TB-Daten) gematcht wurde oder nicht. Bei privaten Linkedin-Treffern gibt es kein Matching - per Default auf false")
	public Boolean isMatched()
	{
		return matched;
	}


	protected void setMatched(Boolean matched)
	{
		this.matched = matched;
	}


	protected Cooperation rubric(String rubric)
	{
		this.rubric = rubric;
		return this;
	}


	/**
	 * Branche
	 *
	 * @return rubric
	 */
	@Schema(description = "Branche")
	public String getRubric()
	{
		return rubric;
	}


	protected void setRubric(String rubric)
	{
		this.rubric = rubric;
	}


	protected Cooperation employeeLinks(ArrayList<String> employeeLinks)
	{
		this.employeeLinks = employeeLinks;
		return this;
	}


	/**
	 * Creates the list lazily on first use, so a record with no links keeps a null field rather
	 * than an empty list. Duplicates and null items are appended as given, because ArrayList
	 * accepts both.
	 */
	protected Cooperation addEmployeeLinksItem(String employeeLinksItem)
	{
		if ( this.employeeLinks == null ) {
			this.employeeLinks = new ArrayList<String>();
		}
		this.employeeLinks.add(employeeLinksItem);
		return this;
	}


	/**
	 * Links zu den Mitarbeitern
	 *
	 * @return employeeLinks
	 */
	@Schema(description = "Links zu den Mitarbeitern")
	public List<String> getEmployeeLinks()
	{
		// Rebuilds the view only when the field holds a different list object than the one last
		// wrapped. For example, after setEmployeeLinks(a) the first call wraps a, and later calls
		// return that same wrapper. Items added to a through addEmployeeLinksItem still appear,
		// because the wrapper is a view, not a copy. Setting the field to null later yields a null
		// result on the next call.
		if ( employeeLinks != employeeLinksReferencedByUnmodifiable ) {
			employeeLinksUnmodifiable = employeeLinks == null ? null : Collections.unmodifiableList(employeeLinks);
			employeeLinksReferencedByUnmodifiable = employeeLinks;
		}

		return employeeLinksUnmodifiable;
	}


	/**
	 * Returns the backing list itself, so changes through it affect this object; Modifiable
	 * exposes this as its public getter.
	 */
	protected ArrayList<String> getEmployeeLinksModifiable()
	{
		return employeeLinks;
	}


	protected void setEmployeeLinks(ArrayList<String> employeeLinks)
	{
		this.employeeLinks = employeeLinks;
	}


	protected Cooperation followerCount(String followerCount)
	{
		this.followerCount = followerCount;
		return this;
	}


	/**
	 * Anzahl der Follower
	 *
	 * @return followerCount
	 */
	@Schema(description = "Anzahl der Follower")
	public String getFollowerCount()
	{
		return followerCount;
	}


	protected void setFollowerCount(String followerCount)
	{
		this.followerCount = followerCount;
	}


	protected Cooperation imgUrls(ArrayList<String> imgUrls)
	{
		this.imgUrls = imgUrls;
		return this;
	}


	/**
	 * Same lazy creation as the other add helpers: the first call allocates an empty ArrayList and
	 * later calls append to it.
	 */
	protected Cooperation addImgUrlsItem(String imgUrlsItem)
	{
		if ( this.imgUrls == null ) {
			this.imgUrls = new ArrayList<String>();
		}
		this.imgUrls.add(imgUrlsItem);
		return this;
	}


	/**
	 * URLs zu den Fotos
	 *
	 * @return imgUrls
	 */
	@Schema(description = "URLs zu den Fotos")
	public List<String> getImgUrls()
	{
		// Same identity-based cache as the employee links: a new view is built only after the
		// field has been replaced with another list or with null.
		if ( imgUrls != imgUrlsReferencedByUnmodifiable ) {
			imgUrlsUnmodifiable = imgUrls == null ? null : Collections.unmodifiableList(imgUrls);
			imgUrlsReferencedByUnmodifiable = imgUrls;
		}

		return imgUrlsUnmodifiable;
	}


	protected ArrayList<String> getImgUrlsModifiable()
	{
		return imgUrls;
	}


	protected void setImgUrls(ArrayList<String> imgUrls)
	{
		this.imgUrls = imgUrls;
	}


	protected Cooperation specialty(String specialty)
	{
		this.specialty = specialty;
		return this;
	}


	/**
	 * Spezialgebiet
	 *
	 * @return specialty
	 */
	@Schema(description = "Spezialgebiet")
	public String getSpecialty()
	{
		return specialty;
	}


	protected void setSpecialty(String specialty)
	{
		this.specialty = specialty;
	}


	protected Cooperation partnerUrl(String partnerUrl)
	{
		this.partnerUrl = partnerUrl;
		return this;
	}


	/**
	 * URL zum Partner
	 *
	 * @return partnerUrl
	 */
	@Schema(description = "URL zum Partner")
	public String getPartnerUrl()
	{
		return partnerUrl;
	}


	protected void setPartnerUrl(String partnerUrl)
	{
		this.partnerUrl = partnerUrl;
	}


	protected Cooperation companySize(String companySize)
	{
		this.companySize = companySize;
		return this;
	}


	/**
	 * Firmengröße
	 *
	 * @return companySize
	 */
	@Schema(description = "Firmengröße")
	public String getCompanySize()
	{
		return companySize;
	}


	protected void setCompanySize(String companySize)
	{
		this.companySize = companySize;
	}


	protected Cooperation logoUrls(ArrayList<String> logoUrls)
	{
		this.logoUrls = logoUrls;
		return this;
	}


	/**
	 * Creates the logo list on first use; the cached view from getLogoUrls stays valid because the
	 * list object is not replaced here.
	 */
	protected Cooperation addLogoUrlsItem(String logoUrlsItem)
	{
		if ( this.logoUrls == null ) {
			this.logoUrls = new ArrayList<String>();
		}
		this.logoUrls.add(logoUrlsItem);
		return this;
	}


	/**
	 * URLs zu den Logos
	 *
	 * @return logoUrls
	 */
	@Schema(description = "URLs zu den Logos")
	public List<String> getLogoUrls()
	{
		// The wrapper is recomputed only on a reference change, so repeated reads return the same
		// view object until setLogoUrls or logoUrls installs another list.
		if ( logoUrls != logoUrlsReferencedByUnmodifiable ) {
			logoUrlsUnmodifiable = logoUrls == null ? null : Collections.unmodifiableList(logoUrls);
			logoUrlsReferencedByUnmodifiable = logoUrls;
		}

		return logoUrlsUnmodifiable;
	}


	protected ArrayList<String> getLogoUrlsModifiable()
	{
		return logoUrls;
	}


	protected void setLogoUrls(ArrayList<String> logoUrls)
	{
		this.logoUrls = logoUrls;
	}


	protected Cooperation product(String product)
	{
		this.product = product;
		return this;
	}


	/**
	 * Produkt
	 *
	 * @return product
	 */
	@Schema(description = "Produkt")
	public String getProduct()
	{
		return product;
	}


	protected void setProduct(String product)
	{
		this.product = product;
	}


	protected Cooperation legalForm(String legalForm)
	{
		this.legalForm = legalForm;
		return this;
	}


	/**
	 * Rechtsform
	 *
	 * @return legalForm
	 */
	@Schema(description = "Rechtsform")
	public String getLegalForm()
	{
		return legalForm;
	}


	protected void setLegalForm(String legalForm)
	{
		this.legalForm = legalForm;
	}


	protected Cooperation foundingYear(String foundingYear)
	{
		this.foundingYear = foundingYear;
		return this;
	}


	/**
	 * Gründungsjahr
	 *
	 * @return foundingYear
	 */
	@Schema(description = "Gründungsjahr")
	public String getFoundingYear()
	{
		return foundingYear;
	}


	protected void setFoundingYear(String foundingYear)
	{
		this.foundingYear = foundingYear;
	}


	protected Cooperation firmDescription(String firmDescription)
	{
		this.firmDescription = firmDescription;
		return this;
	}


	/**
	 * Beschreibung der Firma
	 *
	 * @return firmDescription
	 */
	@Schema(description = "Beschreibung der Firma")
	public String getFirmDescription()
	{
		return firmDescription;
	}


	protected void setFirmDescription(String firmDescription)
	{
		this.firmDescription = firmDescription;
	}


	protected Cooperation detailUrl(String detailUrl)
	{
		this.detailUrl = detailUrl;
		return this;
	}


	/**
	 * URL zum externen Anbieter mit Detail-Informationen (z.B. LinkedIn Eintrag)
	 *
	 * @return detailUrl
	 */
	@Schema(description = "URL zum externen Anbieter mit Detail-Informationen (z.B. LinkedIn Eintrag)")
	public String getDetailUrl()
	{
		return detailUrl;
	}


	protected void setDetailUrl(String detailUrl)
	{
		this.detailUrl = detailUrl;
	}


	protected Cooperation bizInfo(CooperationBizInfo bizInfo)
	{
		this.bizInfo = bizInfo;
		return this;
	}


	/**
	 * Get bizInfo
	 *
	 * @return bizInfo
	 */
	@Schema(description = "")
	public CooperationBizInfo getBizInfo()
	{
		return bizInfo;
	}


	protected void setBizInfo(CooperationBizInfo bizInfo)
	{
		this.bizInfo = bizInfo;
	}


	protected Cooperation eduInfo(CooperationEduInfo eduInfo)
	{
		this.eduInfo = eduInfo;
		return this;
	}


	/**
	 * Get eduInfo
	 *
	 * @return eduInfo
	 */
	@Schema(description = "")
	public CooperationEduInfo getEduInfo()
	{
		return eduInfo;
	}


	protected void setEduInfo(CooperationEduInfo eduInfo)
	{
		this.eduInfo = eduInfo;
	}


	protected Cooperation pictures(LinkedHashMap<String, Object> pictures)
	{
		this.pictures = pictures;
		return this;
	}


	/**
	 * Allocates the map on first use. A repeated key replaces the earlier value in place and keeps
	 * its original insertion position, as LinkedHashMap does.
	 */
	protected Cooperation putPicturesItem(String key, Object picturesItem)
	{
		if ( this.pictures == null ) {
			this.pictures = new LinkedHashMap<String, Object>();
		}
		this.pictures.put(key, picturesItem);
		return this;
	}


	/**
	 * Bilder aus dem (z.B. LinkedIn)-WNT-Datensatz, Sub-Felder nicht weiter spezifiziert
	 *
	 * @return pictures
	 */
	@Schema(description = "Bilder aus dem (z.B. LinkedIn)-WNT-Datensatz, Sub-Felder nicht weiter spezifiziert")
	public Map<String, Object> getPictures()
	{
		// Map version of the cached-view pattern: the unmodifiable map reflects later puts into
		// the same backing map but is rebuilt once the field points to another map.
		if ( pictures != picturesReferencedByUnmodifiable ) {
			picturesUnmodifiable = pictures == null ? null : Collections.unmodifiableMap(pictures);
			picturesReferencedByUnmodifiable = pictures;
		}
		return picturesUnmodifiable;

	}


	/**
	 * Returns the backing map with full write access; Modifiable.getPictures returns this.
	 */
	protected Map<String, Object> getPicturesModifiable()
	{
		return pictures;
	}


	protected void setPictures(LinkedHashMap<String, Object> pictures)
	{
		this.pictures = pictures;
	}


	protected Cooperation sourceNetworks(LinkedHashMap<String, Object> sourceNetworks)
	{
		this.sourceNetworks = sourceNetworks;
		return this;
	}


	/**
	 * Lazily creates the insertion-ordered map, then stores or overwrites the value under the
	 * given key.
	 */
	protected Cooperation putSourceNetworksItem(String key, Object sourceNetworksItem)
	{
		if ( this.sourceNetworks == null ) {
			this.sourceNetworks = new LinkedHashMap<String, Object>();
		}
		this.sourceNetworks.put(key, sourceNetworksItem);
		return this;
	}


	/**
	 * SNWs aus dem (z.B. LinkedIn)-WNT-Datensatz, Sub-Felder nicht weiter spezifiziert
	 *
	 * @return sourceNetworks
	 */
	@Schema(description = "SNWs aus dem (z.B. LinkedIn)-WNT-Datensatz, Sub-Felder nicht weiter spezifiziert")
	public Map<String, Object> getSourceNetworks()
	{
		// Rebuilds the unmodifiable view only when the stored map reference differs from the one
		// last wrapped, including a change to or from null.
		if ( sourceNetworks != sourceNetworksReferencedByUnmodifiable ) {
			sourceNetworksUnmodifiable = sourceNetworks == null ? null : Collections.unmodifiableMap(sourceNetworks);
			sourceNetworksReferencedByUnmodifiable = sourceNetworks;
		}
		return sourceNetworksUnmodifiable;

	}


	protected Map<String, Object> getSourceNetworksModifiable()
	{
		return sourceNetworks;
	}


	protected void setSourceNetworks(LinkedHashMap<String, Object> sourceNetworks)
	{
		this.sourceNetworks = sourceNetworks;
	}


	protected Cooperation activity(ArrayList<Map<String, String>> activity)
	{
		this.activity = activity;
		return this;
	}


	/**
	 * Takes a LinkedHashMap, though the list is declared to hold any Map, so items added here keep
	 * their key order. The list is created on first use.
	 */
	protected Cooperation addActivityItem(LinkedHashMap<String, String> activityItem)
	{
		if ( this.activity == null ) {
			this.activity = new ArrayList<Map<String, String>>();
		}
		this.activity.add(activityItem);
		return this;
	}


	/**
	 * Aktivitäten aus dem (z.B. LinkedIn)-WNT-Datensatz, Sub-Felder nicht weiter spezifiziert
	 *
	 * @return activity
	 */
	@Schema(description = "Aktivitäten aus dem (z.B. LinkedIn)-WNT-Datensatz, Sub-Felder nicht weiter spezifiziert")
	public List<Map<String, String>> getActivity()
	{
		// Returns the stored list without a wrapper, so a caller of a plain Cooperation can still
		// modify it.
		return activity;
	}


	protected void setActivity(ArrayList<Map<String, String>> activity)
	{
		this.activity = activity;
	}


	protected Cooperation addInfo(ArrayList<Map<String, String>> addInfo)
	{
		this.addInfo = addInfo;
		return this;
	}


	/**
	 * Same lazy creation as addActivityItem: an ArrayList is allocated when the field is null,
	 * then the map is appended.
	 */
	protected Cooperation addAddInfoItem(LinkedHashMap<String, String> addInfoItem)
	{
		if ( this.addInfo == null ) {
			this.addInfo = new ArrayList<Map<String, String>>();
		}
		this.addInfo.add(addInfoItem);
		return this;
	}


	/**
	 * Zusatzinformationen aus dem (z.B. LinkedIn)-WNT-Datensatz, Sub-Felder nicht weiter spezifiziert
	 *
	 * @return addInfo
	 */
	@Schema(description = "Zusatzinformationen aus dem (z.B. LinkedIn)-WNT-Datensatz, Sub-Felder nicht weiter spezifiziert")
	public List<Map<String, String>> getAddInfo()
	{
		return addInfo;
	}


	protected void setAddInfo(ArrayList<Map<String, String>> addInfo)
	{
		this.addInfo = addInfo;
	}


	protected Cooperation vita(ArrayList<Map<String, String>> vita)
	{
		this.vita = vita;
		return this;
	}


	/**
	 * Appends one map to the list, allocating an empty ArrayList first when none exists yet.
	 */
	protected Cooperation addVitaItem(LinkedHashMap<String, String> vitaItem)
	{
		if ( this.vita == null ) {
			this.vita = new ArrayList<Map<String, String>>();
		}
		this.vita.add(vitaItem);
		return this;
	}


	/**
	 * Lebenslauf aus dem (z.B. LinkedIn)-WNT-Datensatz, Sub-Felder nicht weiter spezifiziert
	 *
	 * @return vita
	 */
	@Schema(description = "Lebenslauf aus dem (z.B. LinkedIn)-WNT-Datensatz, Sub-Felder nicht weiter spezifiziert")
	public List<Map<String, String>> getVita()
	{
		return vita;
	}


	protected void setVita(ArrayList<Map<String, String>> vita)
	{
		this.vita = vita;
	}


	protected Cooperation award(String award)
	{
		this.award = award;
		return this;
	}


	/**
	 * Auszeichnungen aus dem (z.B. LinkedIn)-WNT-Datensatz
	 *
	 * @return award
	 */
	@Schema(description = "Auszeichnungen aus dem (z.B. LinkedIn)-WNT-Datensatz")
	public String getAward()
	{
		return award;
	}


	protected void setAward(String award)
	{
		this.award = award;
	}


	protected Cooperation birthday(String birthday)
	{
		this.birthday = birthday;
		return this;
	}


	/**
	 * Geburtstag aus dem (z.B. LinkedIn)-WNT-Datensatz
	 *
	 * @return birthday
	 */
	@Schema(description = "Geburtstag aus dem (z.B. LinkedIn)-WNT-Datensatz")
	public String getBirthday()
	{
		return birthday;
	}


	protected void setBirthday(String birthday)
	{
		this.birthday = birthday;
	}


	protected Cooperation profession(String profession)
	{
		this.profession = profession;
		return this;
	}


	/**
	 * Beruf aus dem (z.B. LinkedIn)-WNT-Datensatz
	 *
	 * @return profession
	 */
	@Schema(description = "Beruf aus dem (z.B. LinkedIn)-WNT-Datensatz")
	public String getProfession()
	{
		return profession;
	}


	protected void setProfession(String profession)
	{
		this.profession = profession;
	}


	/**
	 * Compares all 25 serialized fields with null-safe Objects.equals and ignores the transient
	 * caches. Lists and maps compare by content, so two records with equal lists in separate
	 * objects are equal. The instanceof check lets a Modifiable and a plain Cooperation with the
	 * same values compare equal in both directions.
	 */
	@Override
	public boolean equals(java.lang.Object o)
	{
		if ( this == o ) {
			return true;
		}
		if ( !(o instanceof Cooperation) ) {
			return false;
		}
		Cooperation cooperation = (Cooperation) o;
		return Objects.equals(this.name, cooperation.name) &&
				Objects.equals(this.matched, cooperation.matched) &&
				Objects.equals(this.rubric, cooperation.rubric) &&
				Objects.equals(this.employeeLinks, cooperation.employeeLinks) &&
				Objects.equals(this.followerCount, cooperation.followerCount) &&
				Objects.equals(this.imgUrls, cooperation.imgUrls) &&
				Objects.equals(this.specialty, cooperation.specialty) &&
				Objects.equals(this.partnerUrl, cooperation.partnerUrl) &&
				Objects.equals(this.companySize, cooperation.companySize) &&
				Objects.equals(this.logoUrls, cooperation.logoUrls) &&
				Objects.equals(this.product, cooperation.product) &&
				Objects.equals(this.legalForm, cooperation.legalForm) &&
				Objects.equals(this.foundingYear, cooperation.foundingYear) &&
				Objects.equals(this.firmDescription, cooperation.firmDescription) &&
				Objects.equals(this.detailUrl, cooperation.detailUrl) &&
				Objects.equals(this.bizInfo, cooperation.bizInfo) &&
				Objects.equals(this.eduInfo, cooperation.eduInfo) &&
				Objects.equals(this.pictures, cooperation.pictures) &&
				Objects.equals(this.sourceNetworks, cooperation.sourceNetworks) &&
				Objects.equals(this.activity, cooperation.activity) &&
				Objects.equals(this.addInfo, cooperation.addInfo) &&
				Objects.equals(this.vita, cooperation.vita) &&
				Objects.equals(this.award, cooperation.award) &&
				Objects.equals(this.birthday, cooperation.birthday) &&
				Objects.equals(this.profession, cooperation.profession);
	}


	/**
	 * Hashes the same 25 fields that equals compares, so equal objects hash alike. Because
	 * collection contents feed the hash, changing a list or map while the object sits in a
	 * hash-based set or map key changes its hash there.
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(
				name,
				matched,
				rubric,
				employeeLinks,
				followerCount,
				imgUrls,
				specialty,
				partnerUrl,
				companySize,
				logoUrls,
				product,
				legalForm,
				foundingYear,
				firmDescription,
				detailUrl,
				bizInfo,
				eduInfo,
				pictures,
				sourceNetworks,
				activity,
				addInfo,
				vita,
				award,
				birthday,
				profession);
	}


	/**
	 * Prints one field per line under a class header. Each value goes through toIndentedString, so
	 * multi-line nested output stays indented below its field name.
	 */
	@Override
	public String toString()
	{

		StringBuilder sb = new StringBuilder();
		sb.append("class Cooperation {\n");

		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    matched: ").append(toIndentedString(matched)).append("\n");
		sb.append("    rubric: ").append(toIndentedString(rubric)).append("\n");
		sb.append("    employeeLinks: ").append(toIndentedString(employeeLinks)).append("\n");
		sb.append("    followerCount: ").append(toIndentedString(followerCount)).append("\n");
		sb.append("    imgUrls: ").append(toIndentedString(imgUrls)).append("\n");
		sb.append("    specialty: ").append(toIndentedString(specialty)).append("\n");
		sb.append("    partnerUrl: ").append(toIndentedString(partnerUrl)).append("\n");
		sb.append("    companySize: ").append(toIndentedString(companySize)).append("\n");
		sb.append("    logoUrls: ").append(toIndentedString(logoUrls)).append("\n");
		sb.append("    product: ").append(toIndentedString(product)).append("\n");
		sb.append("    legalForm: ").append(toIndentedString(legalForm)).append("\n");
		sb.append("    foundingYear: ").append(toIndentedString(foundingYear)).append("\n");
		sb.append("    firmDescription: ").append(toIndentedString(firmDescription)).append("\n");
		sb.append("    detailUrl: ").append(toIndentedString(detailUrl)).append("\n");
		sb.append("    bizInfo: ").append(toIndentedString(bizInfo)).append("\n");
		sb.append("    eduInfo: ").append(toIndentedString(eduInfo)).append("\n");
		sb.append("    pictures: ").append(toIndentedString(pictures)).append("\n");
		sb.append("    sourceNetworks: ").append(toIndentedString(sourceNetworks)).append("\n");
		sb.append("    activity: ").append(toIndentedString(activity)).append("\n");
		sb.append("    addInfo: ").append(toIndentedString(addInfo)).append("\n");
		sb.append("    vita: ").append(toIndentedString(vita)).append("\n");
		sb.append("    award: ").append(toIndentedString(award)).append("\n");
		sb.append("    birthday: ").append(toIndentedString(birthday)).append("\n");
		sb.append("    profession: ").append(toIndentedString(profession)).append("\n");
		sb.append("}");
		return sb.toString();
	}


	/**
	 * Converts the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o)
	{
		// Prints null fields as the literal text null rather than failing on toString.
		if ( o == null ) {
			return "null";
		}
		// Indents every line after the first by four extra spaces; for example, the value "a\nb"
		// becomes "a\n    b", which lines up under the field label.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Mutable variant: it overrides each protected mutator as public and returns Modifiable from
	 * the fluent ones, so chained calls keep access to the subclass methods. Widening protected to
	 * public and narrowing the return type are both legal overrides in Java.
	 */
	public static class Modifiable
			extends Cooperation
	{

		/**
		 * Creates an instance with every field null, like a plain Cooperation before any setter
		 * runs.
		 */
		public Modifiable()
		{
		}


		/**
		 * Copies a record field by field; a null argument leaves an all-null instance instead of
		 * throwing. Strings, the Boolean and the bizInfo and eduInfo objects are shared with the
		 * source. Each list or map gets a new top-level container, so adding to or removing from
		 * the copy leaves the source alone. The elements themselves are shared; for example, the
		 * same activity map objects end up in both records.
		 */
		public Modifiable(Cooperation cooperation)
		{
			super();
			if ( cooperation == null ) {
				return;
			}
			// The setters called here resolve to Modifiable's public overrides, which only
			// delegate to the protected base setters.
			this.setName(cooperation.getName());
			this.setMatched(cooperation.isMatched());
			this.setRubric(cooperation.getRubric());
			this.setFollowerCount(cooperation.getFollowerCount());
			this.setSpecialty(cooperation.getSpecialty());
			this.setPartnerUrl(cooperation.getPartnerUrl());
			this.setCompanySize(cooperation.getCompanySize());
			this.setProduct(cooperation.getProduct());
			this.setLegalForm(cooperation.getLegalForm());
			this.setFoundingYear(cooperation.getFoundingYear());
			this.setFirmDescription(cooperation.getFirmDescription());
			this.setDetailUrl(cooperation.getDetailUrl());
			this.setBizInfo(cooperation.getBizInfo());
			this.setEduInfo(cooperation.getEduInfo());
			this.setAward(cooperation.getAward());
			this.setBirthday(cooperation.getBirthday());
			this.setProfession(cooperation.getProfession());
			// Reads through the source's getter, which for a plain Cooperation yields the
			// unmodifiable view and may build its cache. The ArrayList copy made from it is fully
			// writable.
			this.setEmployeeLinks(cooperation.getEmployeeLinks() == null ? null : new ArrayList<>(cooperation.getEmployeeLinks()));
			this.setImgUrls(cooperation.getImgUrls() == null ? null : new ArrayList<>(cooperation.getImgUrls()));
			this.setLogoUrls(cooperation.getLogoUrls() == null ? null : new ArrayList<>(cooperation.getLogoUrls()));
			// Copies into a LinkedHashMap, which keeps the source's iteration order, rather than
			// passing on the read-only view.
			this.setPictures(cooperation.getPictures() == null ? null : new LinkedHashMap<>(cooperation.getPictures()));
			this.setSourceNetworks(cooperation.getSourceNetworks() == null ? null : new LinkedHashMap<>(cooperation.getSourceNetworks()));
			// Only the outer list is new; the maps it holds are the source's own objects, so
			// changing an entry's keys through the copy shows in the source as well.
			this.setActivity(cooperation.getActivity() == null ? null : new ArrayList<>(cooperation.getActivity()));
			this.setAddInfo(cooperation.getAddInfo() == null ? null : new ArrayList<>(cooperation.getAddInfo()));
			this.setVita(cooperation.getVita() == null ? null : new ArrayList<>(cooperation.getVita()));
		}


		/**
		 * Covariant override: calls the base fluent setter for its side effect and returns this
		 * typed as Modifiable, so chains such as name(x).rubric(y) stay on the public API.
		 */
		@Override
		public Modifiable name(String name)
		{
			super.name(name);
			return this;
		}


		@Override
		public void setName(String name)
		{
			super.setName(name);
		}


		@Override
		public Modifiable matched(Boolean matched)
		{
			super.matched(matched);
			return this;
		}


		@Override
		public void setMatched(Boolean matched)
		{
			super.setMatched(matched);
		}


		@Override
		public Modifiable rubric(String rubric)
		{
			super.rubric(rubric);
			return this;
		}


		@Override
		public void setRubric(String rubric)
		{
			super.setRubric(rubric);
		}


		@Override
		public Modifiable employeeLinks(ArrayList<String> employeeLinks)
		{
			super.employeeLinks(employeeLinks);
			return this;
		}


		/**
		 * Public entry to the lazy-creating add helper, returning Modifiable so chaining can
		 * continue.
		 */
		@Override
		public Modifiable addEmployeeLinksItem(String employeeLinksItem)
		{
			super.addEmployeeLinksItem(employeeLinksItem);
			return this;
		}


		@Override
		public void setEmployeeLinks(ArrayList<String> employeeLinks)
		{
			super.setEmployeeLinks(employeeLinks);
		}


		@Override
		public Modifiable followerCount(String followerCount)
		{
			super.followerCount(followerCount);
			return this;
		}


		@Override
		public void setFollowerCount(String followerCount)
		{
			super.setFollowerCount(followerCount);
		}


		@Override
		public Modifiable imgUrls(ArrayList<String> imgUrls)
		{
			super.imgUrls(imgUrls);
			return this;
		}


		@Override
		public Modifiable addImgUrlsItem(String imgUrlsItem)
		{
			super.addImgUrlsItem(imgUrlsItem);
			return this;
		}


		@Override
		public void setImgUrls(ArrayList<String> imgUrls)
		{
			super.setImgUrls(imgUrls);
		}


		@Override
		public Modifiable specialty(String specialty)
		{
			super.specialty(specialty);
			return this;
		}


		@Override
		public void setSpecialty(String specialty)
		{
			super.setSpecialty(specialty);
		}


		@Override
		public Modifiable partnerUrl(String partnerUrl)
		{
			super.partnerUrl(partnerUrl);
			return this;
		}


		@Override
		public void setPartnerUrl(String partnerUrl)
		{
			super.setPartnerUrl(partnerUrl);
		}


		@Override
		public Modifiable companySize(String companySize)
		{
			super.companySize(companySize);
			return this;
		}


		@Override
		public void setCompanySize(String companySize)
		{
			super.setCompanySize(companySize);
		}


		@Override
		public Modifiable logoUrls(ArrayList<String> logoUrls)
		{
			super.logoUrls(logoUrls);
			return this;
		}


		@Override
		public Modifiable addLogoUrlsItem(String logoUrlsItem)
		{
			super.addLogoUrlsItem(logoUrlsItem);
			return this;
		}


		@Override
		public void setLogoUrls(ArrayList<String> logoUrls)
		{
			super.setLogoUrls(logoUrls);
		}


		@Override
		public Modifiable product(String product)
		{
			super.product(product);
			return this;
		}


		@Override
		public void setProduct(String product)
		{
			super.setProduct(product);
		}


		@Override
		public Modifiable legalForm(String legalForm)
		{
			super.legalForm(legalForm);
			return this;
		}


		@Override
		public void setLegalForm(String legalForm)
		{
			super.setLegalForm(legalForm);
		}


		@Override
		public Modifiable foundingYear(String foundingYear)
		{
			super.foundingYear(foundingYear);
			return this;
		}


		@Override
		public void setFoundingYear(String foundingYear)
		{
			super.setFoundingYear(foundingYear);
		}


		@Override
		public Modifiable firmDescription(String firmDescription)
		{
			super.firmDescription(firmDescription);
			return this;
		}


		@Override
		public void setFirmDescription(String firmDescription)
		{
			super.setFirmDescription(firmDescription);
		}


		@Override
		public Modifiable detailUrl(String detailUrl)
		{
			super.detailUrl(detailUrl);
			return this;
		}


		@Override
		public void setDetailUrl(String detailUrl)
		{
			super.setDetailUrl(detailUrl);
		}


		@Override
		public Modifiable bizInfo(CooperationBizInfo bizInfo)
		{
			super.bizInfo(bizInfo);
			return this;
		}


		@Override
		public void setBizInfo(CooperationBizInfo bizInfo)
		{
			super.setBizInfo(bizInfo);
		}


		@Override
		public Modifiable eduInfo(CooperationEduInfo eduInfo)
		{
			super.eduInfo(eduInfo);
			return this;
		}


		@Override
		public void setEduInfo(CooperationEduInfo eduInfo)
		{
			super.setEduInfo(eduInfo);
		}


		@Override
		public Modifiable pictures(LinkedHashMap<String, Object> pictures)
		{
			super.pictures(pictures);
			return this;
		}


		/**
		 * Exposes the base put helper publicly; a repeated key overwrites the earlier value
		 * without changing its position.
		 */
		@Override
		public Modifiable putPicturesItem(String key, Object picturesItem)
		{
			super.putPicturesItem(key, picturesItem);
			return this;
		}


		@Override
		public void setPictures(LinkedHashMap<String, Object> pictures)
		{
			super.setPictures(pictures);
		}


		@Override
		public Modifiable sourceNetworks(LinkedHashMap<String, Object> sourceNetworks)
		{
			super.sourceNetworks(sourceNetworks);
			return this;
		}


		@Override
		public Modifiable putSourceNetworksItem(String key, Object sourceNetworksItem)
		{
			super.putSourceNetworksItem(key, sourceNetworksItem);
			return this;
		}


		@Override
		public void setSourceNetworks(LinkedHashMap<String, Object> sourceNetworks)
		{
			super.setSourceNetworks(sourceNetworks);
		}


		@Override
		public Modifiable activity(ArrayList<Map<String, String>> activity)
		{
			super.activity(activity);
			return this;
		}


		/**
		 * Widens access to the base add helper, which creates the activity list on demand before
		 * appending the map.
		 */
		@Override
		public Modifiable addActivityItem(LinkedHashMap<String, String> activityItem)
		{
			super.addActivityItem(activityItem);
			return this;
		}


		@Override
		public void setActivity(ArrayList<Map<String, String>> activity)
		{
			super.setActivity(activity);
		}


		@Override
		public Modifiable addInfo(ArrayList<Map<String, String>> addInfo)
		{
			super.addInfo(addInfo);
			return this;
		}


		@Override
		public Modifiable addAddInfoItem(LinkedHashMap<String, String> addInfoItem)
		{
			super.addAddInfoItem(addInfoItem);
			return this;
		}


		@Override
		public void setAddInfo(ArrayList<Map<String, String>> addInfo)
		{
			super.setAddInfo(addInfo);
		}


		@Override
		public Modifiable vita(ArrayList<Map<String, String>> vita)
		{
			super.vita(vita);
			return this;
		}


		@Override
		public Modifiable addVitaItem(LinkedHashMap<String, String> vitaItem)
		{
			super.addVitaItem(vitaItem);
			return this;
		}


		@Override
		public void setVita(ArrayList<Map<String, String>> vita)
		{
			super.setVita(vita);
		}


		@Override
		public Modifiable award(String award)
		{
			super.award(award);
			return this;
		}


		@Override
		public void setAward(String award)
		{
			super.setAward(award);
		}


		@Override
		public Modifiable birthday(String birthday)
		{
			super.birthday(birthday);
			return this;
		}


		@Override
		public void setBirthday(String birthday)
		{
			super.setBirthday(birthday);
		}


		@Override
		public Modifiable profession(String profession)
		{
			super.profession(profession);
			return this;
		}


		@Override
		public void setProfession(String profession)
		{
			super.setProfession(profession);
		}


		/**
		 * Returns the backing ArrayList instead of the cached read-only view, so changes through
		 * the result change this object. The base class's cache fields are left unused by this
		 * path.
		 */
		@Override
		public ArrayList<String> getEmployeeLinks()
		{
			return super.getEmployeeLinksModifiable();
		}


		@Override
		public ArrayList<String> getImgUrls()
		{
			return super.getImgUrlsModifiable();
		}


		@Override
		public ArrayList<String> getLogoUrls()
		{
			return super.getLogoUrlsModifiable();
		}


		/**
		 * Hands out the backing map itself, which may be null if no pictures were set or put;
		 * writes through it reach this object directly.
		 */
		@Override
		public Map<String, Object> getPictures()
		{
			return super.getPicturesModifiable();

		}


		/**
		 * Same as getPictures: returns the live backing map, or null when none has been set or
		 * created by putSourceNetworksItem.
		 */
		@Override
		public Map<String, Object> getSourceNetworks()
		{
			return super.getSourceNetworksModifiable();

		}
	}
}
