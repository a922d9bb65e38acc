/*
 * Wraps a single Customer under the "customer" JSON key. The base type only reads it, and the
 * nested Modifiable subclass makes the setter and fluent builder public so a request can be built
 * and filled in. With no list field, there is no cached view as in the list-holding models.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class ProxyQuotationCustomerRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("customer")
	private Customer customer = null;

	/**
	 * Get customer
	 *
	 * @return customer
	 **/
	@Schema(description = "")
	public Customer getCustomer() {
		return customer;
	}

	protected void setCustomer(Customer customer) {
		this.customer = customer;

	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o)
			return true;
		// Using instanceof instead of an exact class check lets a Modifiable and a base instance
		// holding equal customers compare equal in both directions.
		if (!(o instanceof ProxyQuotationCustomerRequest))
			return false;
		ProxyQuotationCustomerRequest body = (ProxyQuotationCustomerRequest) o;
		return Objects.equals(this.customer, body.customer);
	}

	@Override
	public int hashCode() {
		return Objects.hash(customer);
	}

	@Override
	public String toString() {
		return "class ProxyQuotationCustomerRequest {\n" + "    customer: "
				+ toIndentedString(customer) + "\n" + "}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	protected ProxyQuotationCustomerRequest customer(Customer customer) {
		this.customer = customer;
		return this;
	}

	public static class Modifiable extends ProxyQuotationCustomerRequest {

		public Modifiable() {
			super();
		}

		/**
		 * The copy shares the source's Customer object rather than duplicating it. A null source
		 * leaves customer null.
		 */
		public Modifiable(ProxyQuotationCustomerRequest source) {
			if (source == null) {
				return;
			}
			this.setCustomer(source.getCustomer());

		}

		@Override
		public Modifiable customer(Customer customer) {
			super.customer(customer);
			return this;
		}

		@Override
		public void setCustomer(Customer customer) {
			super.setCustomer(customer);
		}

	}
}
