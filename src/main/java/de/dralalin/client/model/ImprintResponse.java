/*
 * Models parsed imprint data. Each Imprint holds one main Office, a list of branch Offices and an
 * id string. An Office nests its tax id, registry court, CEO and CEO-group lists, call numbers,
 * e-mail addresses and address fields. Every nested type is a Serializable value holder whose
 * strings start as "" and whose object and list members are final and created up front, so they
 * are filled in place and readers never meet null.
 */
package de.dralalin.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImprintResponse implements Serializable {

	public static class Imprint implements Serializable {

		public static class Office implements Serializable {

			public static class SalesTaxId implements Serializable {
				private static final long serialVersionUID = 1L;
				public String country = "";
				public String number = "";
			}
			public final SalesTaxId salesTaxId = new SalesTaxId();

			public static class RegistryCourt implements Serializable {
				private static final long serialVersionUID = 1L;
				public String name = "";
				public String number = "";
			}
			public final RegistryCourt registryCourt = new RegistryCourt();

			public static class Ceo implements Serializable {
				private static final long serialVersionUID = 1L;
				public String gender = "";
				public String name = "";
				public String type = "";
			}
			public final List<Ceo> ceos = new ArrayList<Ceo>();

			public static class CeoGroup implements Serializable {
				private static final long serialVersionUID = 1L;
				public String title = "";
				public String type = "";
			}
			public final List<CeoGroup> ceoGroups = new ArrayList<CeoGroup>();

			public static class CallNumber implements Serializable {
				private static final long serialVersionUID = 1L;
				public String areaCode = "";
				public String countryCode = "";
				public String number = "";
				public String string = "";
				public String type = "";
			}
			public final List<CallNumber> callNumbers = new ArrayList<CallNumber>();

			private static final long serialVersionUID = 1L;
			public String city = "";
			public String houseNumber = "";
			public String name = "";
			public String postalCode = "";
			public String street = "";
			public final List<String> emails = new ArrayList<String>();
			public String misc = ""; // MISC
			public String url = ""; // URL
		}
		private static final long serialVersionUID = 1L;

		/**
		 * mainOffice and branchOffices share the Office type, so a branch carries exactly the same
		 * fields as the main office.
		 */
		public final Office mainOffice = new Office();
		public final List<Office> branchOffices = new ArrayList<Office>();
		public String verlag_id = "";
	}
	private static final long serialVersionUID = 1L;
	public final List<Imprint> imprints = new ArrayList<Imprint>();
	/**
	 * A standalone Imprint kept apart from the imprints list and created empty up front like the
	 * other members.
	 */
	public final Imprint detemedien = new Imprint();
}
