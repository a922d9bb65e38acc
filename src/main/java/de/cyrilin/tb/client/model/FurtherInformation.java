/*
 * A Gson-mapped block of extra business details: three free-text strings, five string lists and
 * four nullable Boolean business-level flags. The base type hands out its lists only as read-only
 * views, which are cached per field in transient pairs that remember which backing list each view
 * wraps. Its mutators are protected. The nested Modifiable subclass makes the mutators public,
 * returns the raw ArrayLists from its getters, and gives a copied instance its own lists.
 * Equality, hashing and toString work on the backing fields and never on the cached views.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Serializable with a fixed version id. The view caches are transient, so only the backing data is
 * written. A deserialized instance rebuilds each view on the first getter call, because its
 * remembered reference starts out null while the list field does not.
 */
public class FurtherInformation implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("additionalTextHead")
	private String additionalTextHead = null;

	@SerializedName("additionalText")
	private String additionalText = null;

	@SerializedName("additionalInfo")
	private String additionalInfo = null;

	/**
	 * Backing list for the certificates getter. It stays null until a list is set or a first item
	 * is added, and equals and toString keep null and empty apart as distinct states.
	 */
	@SerializedName("certificates")
	private ArrayList<String> certificates = null;

	@SerializedName("memberships")
	private ArrayList<String> memberships = null;

	@SerializedName("trainingJobs")
	private ArrayList<String> trainingJobs = null;

	@SerializedName("economicUnit")
	private ArrayList<String> economicUnit = null;

	/**
	 * The business-level flags are Boolean objects rather than primitives, so each has three
	 * states: true, false and null. Callers that unbox the is-getters must handle null.
	 */
	@SerializedName("businesslevelProducer")
	private Boolean businesslevelProducer = null;

	@SerializedName("businesslevelWholesale")
	private Boolean businesslevelWholesale = null;

	@SerializedName("businesslevelRetail")
	private Boolean businesslevelRetail = null;

	@SerializedName("businesslevelServiceprovider")
	private Boolean businesslevelServiceprovider = null;

	@SerializedName("targetAudience")
	private ArrayList<String> targetAudience = null;

	/**
	 * Each list field has a pair of transient caches: the unmodifiable view and the exact list
	 * that view wraps. A getter compares the live field with the remembered list by reference, so
	 * a new view is built only after the field has been replaced, not on every call.
	 */
	private transient List<String> certificatesUnmodifiable = null;

	private transient ArrayList<String> certificatesReferencedByUnmodifiable = null;

	private transient List<String> membershipsUnmodifiable = null;

	private transient ArrayList<String> membershipsReferencedByUnmodifiable = null;

	private transient List<String> trainingJobsUnmodifiable = null;

	private transient ArrayList<String> trainingJobsReferencedByUnmodifiable = null;

	private transient List<String> economicUnitUnmodifiable = null;

	private transient ArrayList<String> economicUnitReferencedByUnmodifiable = null;

	private transient List<String> targetAudienceUnmodifiable = null;

	private transient ArrayList<String> targetAudienceReferencedByUnmodifiable = null;

	protected FurtherInformation additionalTextHead(String additionalTextHead) {
		this.additionalTextHead = additionalTextHead;
		return this;
	}

	/**
	 * Überschrift für Freitext in t2-TX0 (t2-TXF)
	 * 
	 * @return additionalTextHead
	 **/
	@Schema(description = "Überschrift für Freitext in t2-TX0 (t2-TXF)")
	public String getAdditionalTextHead() {
		return additionalTextHead;
	}

	protected void setAdditionalTextHead(String additionalTextHead) {
		this.additionalTextHead = additionalTextHead;
	}

	protected FurtherInformation additionalText(String additionalText) {
		this.additionalText = additionalText;
		return this;
	}

	/**
	 * Freitext/Zusatzinformationen mit Wiki-Markup(t2-TX0)
	 * 
	 * @return additionalText
	 **/
	@Schema(description = "Freitext/Zusatzinformationen mit Wiki-Markup(t2-TX0)")
	public String getAdditionalText() {
		return additionalText;
	}

	protected void setAdditionalText(String additionalText) {
		this.additionalText = additionalText;
	}

	protected FurtherInformation additionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
		return this;
	}

	/**
	 * Zusatzinformation (k1)
	 * 
	 * @return additionalInfo
	 **/
	@Schema(description = "Zusatzinformation (k1)")
	public String getAdditionalInfo() {
		return additionalInfo;
	}

	protected void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	/**
	 * Stores the caller's list itself, not a copy, so any later change the caller makes to that
	 * list shows here and through any view a getter has already returned.
	 */
	protected FurtherInformation certificates(ArrayList<String> certificates) {
		this.certificates = certificates;
		return this;
	}

	/**
	 * Creates the list on the first add, so a fresh instance goes from null to a one-element list.
	 * The field keeps the same reference on later adds, so a cached view stays valid and shows the
	 * new items.
	 */
	protected FurtherInformation addCertificatesItem(String certificatesItem) {
		if (this.certificates == null) {
			this.certificates = new ArrayList<String>();
		}
		this.certificates.add(certificatesItem);
		return this;
	}

	/**
	 * Zertifikate / Auszeichnungen (k6-E04 + T2-TX5)
	 * 
	 * @return certificates
	 **/
	@Schema(description = "Zertifikate / Auszeichnungen (k6-E04 + T2-TX5)")
	public List<String> getCertificates() {
		// The check compares by reference, not by equals, so two different lists with the same
		// items still force a new view. For example, after setCertificates(a) the first call wraps
		// a and records it, and repeat calls return that same view. After setCertificates(b) the
		// check fails and b is wrapped. When the field and the remembered reference are both null,
		// the cached null is returned.
		if (this.certificates != this.certificatesReferencedByUnmodifiable) {
			// A null field yields a null view rather than an empty list, so callers must check for
			// null.
			this.certificatesUnmodifiable = this.certificates == null ? null
					: Collections.unmodifiableList(this.certificates);
			this.certificatesReferencedByUnmodifiable = this.certificates;
		}
		return this.certificatesUnmodifiable;
	}

	/**
	 * Returns the backing list itself. Only Modifiable makes it public, through its getter
	 * overrides.
	 */
	protected ArrayList<String> getCertificatesModifiable() {
		return certificates;
	}

	/**
	 * Like the fluent form, it keeps the given reference. The next getter call notices the swap
	 * through reference inequality and wraps the new list.
	 */
	protected void setCertificates(ArrayList<String> certificates) {
		this.certificates = certificates;
	}

	protected FurtherInformation memberships(ArrayList<String> memberships) {
		this.memberships = memberships;
		return this;
	}

	protected FurtherInformation addMembershipsItem(String membershipsItem) {
		if (this.memberships == null) {
			this.memberships = new ArrayList<String>();
		}
		this.memberships.add(membershipsItem);
		return this;
	}

	/**
	 * Mitgliedschaften (k6-E05)
	 * 
	 * @return memberships
	 **/
	@Schema(description = "Mitgliedschaften (k6-E05)")
	public List<String> getMemberships() {
		// Uses the same cached-view scheme as certificates, so the view is rebuilt only when the
		// memberships reference changes.
		if (this.memberships != this.membershipsReferencedByUnmodifiable) {
			this.membershipsUnmodifiable = this.memberships == null ? null
					: Collections.unmodifiableList(this.memberships);
			this.membershipsReferencedByUnmodifiable = this.memberships;
		}
		return this.membershipsUnmodifiable;
	}

	protected ArrayList<String> getMembershipsModifiable() {
		return memberships;
	}

	protected void setMemberships(ArrayList<String> memberships) {
		this.memberships = memberships;
	}

	protected FurtherInformation trainingJobs(ArrayList<String> trainingJobs) {
		this.trainingJobs = trainingJobs;
		return this;
	}

	/**
	 * Lazily creates the list on the first item, as the other add methods do.
	 */
	protected FurtherInformation addTrainingJobsItem(String trainingJobsItem) {
		if (this.trainingJobs == null) {
			this.trainingJobs = new ArrayList<String>();
		}
		this.trainingJobs.add(trainingJobsItem);
		return this;
	}

	/**
	 * Ausbildungsberuf (k6-E06)
	 * 
	 * @return trainingJobs
	 **/
	@Schema(description = "Ausbildungsberuf (k6-E06)")
	public List<String> getTrainingJobs() {
		// The view wraps the live list, so items added later through addTrainingJobsItem appear in
		// a view returned earlier.
		if (this.trainingJobs != this.trainingJobsReferencedByUnmodifiable) {
			this.trainingJobsUnmodifiable = this.trainingJobs == null ? null
					: Collections.unmodifiableList(this.trainingJobs);
			this.trainingJobsReferencedByUnmodifiable = this.trainingJobs;
		}
		return this.trainingJobsUnmodifiable;
	}

	protected ArrayList<String> getTrainingJobsModifiable() {
		return trainingJobs;
	}

	protected void setTrainingJobs(ArrayList<String> trainingJobs) {
		this.trainingJobs = trainingJobs;
	}

	protected FurtherInformation economicUnit(ArrayList<String> economicUnit) {
		this.economicUnit = economicUnit;
		return this;
	}

	protected FurtherInformation addEconomicUnitItem(String economicUnitItem) {
		if (this.economicUnit == null) {
			this.economicUnit = new ArrayList<String>();
		}
		this.economicUnit.add(economicUnitItem);
		return this;
	}

	/**
	 * Zugehörigkeit zu einer Witschaftseinheit (k6-A25)
	 * 
	 * @return economicUnit
	 **/
	@Schema(description = "Zugehörigkeit zu einer Witschaftseinheit (k6-A25)")
	public List<String> getEconomicUnit() {
		// Same identity-keyed cache. A null economicUnit gives null, not an empty list.
		if (this.economicUnit != this.economicUnitReferencedByUnmodifiable) {
			this.economicUnitUnmodifiable = this.economicUnit == null ? null
					: Collections.unmodifiableList(this.economicUnit);
			this.economicUnitReferencedByUnmodifiable = this.economicUnit;
		}
		return this.economicUnitUnmodifiable;
	}

	protected ArrayList<String> getEconomicUnitModifiable() {
		return economicUnit;
	}

	protected void setEconomicUnit(ArrayList<String> economicUnit) {
		this.economicUnit = economicUnit;
	}

	protected FurtherInformation businesslevelProducer(Boolean businesslevelProducer) {
		this.businesslevelProducer = businesslevelProducer;
		return this;
	}

	/**
	 * Wirtschaftsstufe: Hersteller (k6-A20)
	 * 
	 * @return businesslevelProducer
	 **/
	@Schema(description = "Wirtschaftsstufe: Hersteller (k6-A20)")
	public Boolean isBusinesslevelProducer() {
		return businesslevelProducer;
	}

	protected void setBusinesslevelProducer(Boolean businesslevelProducer) {
		this.businesslevelProducer = businesslevelProducer;
	}

	protected FurtherInformation businesslevelWholesale(Boolean businesslevelWholesale) {
		this.businesslevelWholesale = businesslevelWholesale;
		return this;
	}

	/**
	 * Wirtschaftsstufe: Großhandel (k6-A21)
	 * 
	 * @return businesslevelWholesale
	 **/
	@Schema(description = "Wirtschaftsstufe: Großhandel (k6-A21)")
	public Boolean isBusinesslevelWholesale() {
		return businesslevelWholesale;
	}

	protected void setBusinesslevelWholesale(Boolean businesslevelWholesale) {
		this.businesslevelWholesale = businesslevelWholesale;
	}

	protected FurtherInformation businesslevelRetail(Boolean businesslevelRetail) {
		this.businesslevelRetail = businesslevelRetail;
		return this;
	}

	/**
	 * Wirtschaftsstufe: Einzelhandel (k6-A22)
	 * 
	 * @return businesslevelRetail
	 **/
	@Schema(description = "Wirtschaftsstufe: Einzelhandel (k6-A22)")
	public Boolean isBusinesslevelRetail() {
		return businesslevelRetail;
	}

	protected void setBusinesslevelRetail(Boolean businesslevelRetail) {
		this.businesslevelRetail = businesslevelRetail;
	}

	protected FurtherInformation businesslevelServiceprovider(Boolean businesslevelServiceprovider) {
		this.businesslevelServiceprovider = businesslevelServiceprovider;
		return this;
	}

	/**
	 * Wirtschaftsstufe: Dienstleister (k6-A23)
	 * 
	 * @return businesslevelServiceprovider
	 **/
	@Schema(description = "Wirtschaftsstufe: Dienstleister (k6-A23)")
	public Boolean isBusinesslevelServiceprovider() {
		return businesslevelServiceprovider;
	}

	protected void setBusinesslevelServiceprovider(Boolean businesslevelServiceprovider) {
		this.businesslevelServiceprovider = businesslevelServiceprovider;
	}

	protected FurtherInformation targetAudience(ArrayList<String> targetAudience) {
		this.targetAudience = targetAudience;
		return this;
	}

	protected FurtherInformation addTargetAudienceItem(String targetAudienceItem) {
		if (this.targetAudience == null) {
			this.targetAudience = new ArrayList<String>();
		}
		this.targetAudience.add(targetAudienceItem);
		return this;
	}

	/**
	 * Zielgruppe(n) (K6-A24)
	 * 
	 * @return targetAudience
	 **/
	@Schema(description = "Zielgruppe(n) (K6-A24)")
	public List<String> getTargetAudience() {
		// Same scheme as the other list getters. The view shares the list that was stored, so it
		// reflects changes made through the reference passed to setTargetAudience.
		if (this.targetAudience != this.targetAudienceReferencedByUnmodifiable) {
			this.targetAudienceUnmodifiable = this.targetAudience == null ? null
					: Collections.unmodifiableList(this.targetAudience);
			this.targetAudienceReferencedByUnmodifiable = this.targetAudience;
		}
		return this.targetAudienceUnmodifiable;
	}

	protected ArrayList<String> getTargetAudienceModifiable() {
		return targetAudience;
	}

	protected void setTargetAudience(ArrayList<String> targetAudience) {
		this.targetAudience = targetAudience;
	}

	/**
	 * Every fluent method is redeclared with a Modifiable return type so chains keep the subtype.
	 * Each one forwards to the protected base method, so values still land in the base fields and
	 * the view caches keep working.
	 */
	public static class Modifiable extends FurtherInformation {

		@Override
		public Modifiable additionalTextHead(String additionalTextHead) {
			super.additionalTextHead(additionalTextHead);
			return this;
		}

		@Override
		public void setAdditionalTextHead(String additionalTextHead) {
			super.setAdditionalTextHead(additionalTextHead);
		}

		@Override
		public Modifiable additionalText(String additionalText) {
			super.additionalText(additionalText);
			return this;
		}

		@Override
		public void setAdditionalText(String additionalText) {
			super.setAdditionalText(additionalText);
		}

		@Override
		public Modifiable additionalInfo(String additionalInfo) {
			super.additionalInfo(additionalInfo);
			return this;
		}

		@Override
		public void setAdditionalInfo(String additionalInfo) {
			super.setAdditionalInfo(additionalInfo);
		}

		@Override
		public Modifiable certificates(ArrayList<String> certificates) {
			super.certificates(certificates);
			return this;
		}

		@Override
		public Modifiable addCertificatesItem(String certificatesItem) {
			super.addCertificatesItem(certificatesItem);
			return this;
		}

		@Override
		public void setCertificates(ArrayList<String> certificates) {
			super.setCertificates(certificates);
		}

		@Override
		public Modifiable memberships(ArrayList<String> memberships) {
			super.memberships(memberships);
			return this;
		}

		@Override
		public Modifiable addMembershipsItem(String membershipsItem) {
			super.addMembershipsItem(membershipsItem);
			return this;
		}

		@Override
		public void setMemberships(ArrayList<String> memberships) {
			super.setMemberships(memberships);
		}

		@Override
		public Modifiable trainingJobs(ArrayList<String> trainingJobs) {
			super.trainingJobs(trainingJobs);
			return this;
		}

		@Override
		public Modifiable addTrainingJobsItem(String trainingJobsItem) {
			super.addTrainingJobsItem(trainingJobsItem);
			return this;
		}

		@Override
		public void setTrainingJobs(ArrayList<String> trainingJobs) {
			super.setTrainingJobs(trainingJobs);
		}

		@Override
		public Modifiable economicUnit(ArrayList<String> economicUnit) {
			super.economicUnit(economicUnit);
			return this;
		}

		@Override
		public Modifiable addEconomicUnitItem(String economicUnitItem) {
			super.addEconomicUnitItem(economicUnitItem);
			return this;
		}

		@Override
		public void setEconomicUnit(ArrayList<String> economicUnit) {
			super.setEconomicUnit(economicUnit);
		}

		@Override
		public Modifiable businesslevelProducer(Boolean businesslevelProducer) {
			super.businesslevelProducer(businesslevelProducer);
			return this;
		}

		@Override
		public void setBusinesslevelProducer(Boolean businesslevelProducer) {
			super.setBusinesslevelProducer(businesslevelProducer);
		}

		@Override
		public Modifiable businesslevelWholesale(Boolean businesslevelWholesale) {
			super.businesslevelWholesale(businesslevelWholesale);
			return this;
		}

		@Override
		public void setBusinesslevelWholesale(Boolean businesslevelWholesale) {
			super.setBusinesslevelWholesale(businesslevelWholesale);
		}

		@Override
		public Modifiable businesslevelRetail(Boolean businesslevelRetail) {
			super.businesslevelRetail(businesslevelRetail);
			return this;
		}

		@Override
		public void setBusinesslevelRetail(Boolean businesslevelRetail) {
			super.setBusinesslevelRetail(businesslevelRetail);
		}

		@Override
		public Modifiable businesslevelServiceprovider(Boolean businesslevelServiceprovider) {
			super.businesslevelServiceprovider(businesslevelServiceprovider);
			return this;
		}

		@Override
		public void setBusinesslevelServiceprovider(Boolean businesslevelServiceprovider) {
			super.setBusinesslevelServiceprovider(businesslevelServiceprovider);
		}

		@Override
		public Modifiable targetAudience(ArrayList<String> targetAudience) {
			super.targetAudience(targetAudience);
			return this;
		}

		@Override
		public Modifiable addTargetAudienceItem(String targetAudienceItem) {
			super.addTargetAudienceItem(targetAudienceItem);
			return this;
		}

		@Override
		public void setTargetAudience(ArrayList<String> targetAudience) {
			super.setTargetAudience(targetAudience);
		}

		/**
		 * Covariant override that returns the raw ArrayList instead of the read-only view, so
		 * holders of a Modifiable can add or remove items directly. The call dispatches here even
		 * through a FurtherInformation-typed reference, so it returns the mutable list there too.
		 */
		@Override
		public ArrayList<String> getCertificates() {
			return super.getCertificatesModifiable();
		}

		@Override
		public ArrayList<String> getMemberships() {
			return super.getMembershipsModifiable();
		}

		@Override
		public ArrayList<String> getTrainingJobs() {
			return super.getTrainingJobsModifiable();
		}

		@Override
		public ArrayList<String> getEconomicUnit() {
			return super.getEconomicUnitModifiable();
		}

		@Override
		public ArrayList<String> getTargetAudience() {
			return super.getTargetAudienceModifiable();
		}

		/**
		 * Starts with every field null, so the getters return null until values are set.
		 */
		public Modifiable() {
			super();
		}

		/**
		 * A null original leaves all fields null. Strings and Booleans are copied by reference,
		 * which is enough because both are immutable.
		 */
		public Modifiable(FurtherInformation original) {
			if (original == null) {
				return;
			}
			setAdditionalTextHead(original.getAdditionalTextHead());
			setAdditionalText(original.getAdditionalText());
			setAdditionalInfo(original.getAdditionalInfo());
			setBusinesslevelProducer(original.isBusinesslevelProducer());
			setBusinesslevelWholesale(original.isBusinesslevelWholesale());
			setBusinesslevelRetail(original.isBusinesslevelRetail());
			setBusinesslevelServiceprovider(original.isBusinesslevelServiceprovider());
			// Each list is copied into a new ArrayList, so the copy and the original never share a
			// list, and a null list stays null rather than becoming empty. The getter is read
			// twice, once for the null test and once for the copy. On a plain original, both reads
			// return the same cached view.
			setCertificates(original.getCertificates() == null ? null
					: new ArrayList<String>(original.getCertificates()));
			setMemberships(original.getMemberships() == null ? null
					: new ArrayList<String>(original.getMemberships()));
			setTrainingJobs(original.getTrainingJobs() == null ? null
					: new ArrayList<String>(original.getTrainingJobs()));
			setEconomicUnit(original.getEconomicUnit() == null ? null
					: new ArrayList<String>(original.getEconomicUnit()));
			setTargetAudience(original.getTargetAudience() == null ? null
					: new ArrayList<String>(original.getTargetAudience()));
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The check passes for any FurtherInformation. So a FurtherInformation and a Modifiable
		// with equal fields are equal in both directions.
		if (o == null || !(o instanceof FurtherInformation)) {
			return false;
		}
		// Comparing the backing fields directly works the same for both types, because a
		// Modifiable keeps its data in these base fields.
		FurtherInformation furtherInformation = (FurtherInformation) o;
		// Lists are compared with List.equals, so order matters: [a, b] and [b, a] are different.
		// The transient view caches take no part in the comparison.
		return Objects.equals(this.additionalTextHead, furtherInformation.additionalTextHead) && //
				Objects.equals(this.additionalText, furtherInformation.additionalText) && //
				Objects.equals(this.additionalInfo, furtherInformation.additionalInfo) && //
				Objects.equals(this.certificates, furtherInformation.certificates) && //
				Objects.equals(this.memberships, furtherInformation.memberships) && //
				Objects.equals(this.trainingJobs, furtherInformation.trainingJobs) && //
				Objects.equals(this.economicUnit, furtherInformation.economicUnit) && //
				Objects.equals(this.businesslevelProducer, furtherInformation.businesslevelProducer) && //
				Objects.equals(this.businesslevelWholesale, furtherInformation.businesslevelWholesale) && //
				Objects.equals(this.businesslevelRetail, furtherInformation.businesslevelRetail) && //
				Objects.equals(this.businesslevelServiceprovider, furtherInformation.businesslevelServiceprovider) && //
				Objects.equals(this.targetAudience, furtherInformation.targetAudience);
	}

	@Override
	public int hashCode() {
		// Uses the same twelve fields as equals, so equal objects hash alike. Because the lists
		// can be changed in place, an instance's hash changes with them, so it should not be
		// mutated while it is a key in a hash-based collection.
		return Objects.hash(additionalTextHead, additionalText, additionalInfo, certificates, memberships, trainingJobs,
				economicUnit, businesslevelProducer, businesslevelWholesale, businesslevelRetail,
				businesslevelServiceprovider, targetAudience);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class FurtherInformation {\n");
		sb.append("    additionalTextHead: ").append(toIndentedString(additionalTextHead)).append("\n");
		sb.append("    additionalText: ").append(toIndentedString(additionalText)).append("\n");
		sb.append("    additionalInfo: ").append(toIndentedString(additionalInfo)).append("\n");
		// Lists print through their own toString, for example [a, b], and a null list prints as
		// null, so an empty list and a missing list stay distinguishable.
		sb.append("    certificates: ").append(toIndentedString(certificates)).append("\n");
		sb.append("    memberships: ").append(toIndentedString(memberships)).append("\n");
		sb.append("    trainingJobs: ").append(toIndentedString(trainingJobs)).append("\n");
		sb.append("    economicUnit: ").append(toIndentedString(economicUnit)).append("\n");
		sb.append("    businesslevelProducer: ").append(toIndentedString(businesslevelProducer)).append("\n");
		sb.append("    businesslevelWholesale: ").append(toIndentedString(businesslevelWholesale)).append("\n");
		sb.append("    businesslevelRetail: ").append(toIndentedString(businesslevelRetail)).append("\n");
		// Wrapped only because of its length. It follows the same label, value and newline pattern
		// as the other fields.
		sb.append("    businesslevelServiceprovider: ").append(toIndentedString(businesslevelServiceprovider))
				.append("\n");
		sb.append("    targetAudience: ").append(toIndentedString(targetAudience)).append("\n");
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
		// Only the lines after the first get the four-space prefix, so a value "x\ny" prints x on
		// the label line and an indented y beneath it.
		return o.toString().replace("\n", "\n    ");
	}
}
