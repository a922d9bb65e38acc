/*
 * Holds a fuel price as text with its type and time, and splits it for display into a comma price
 * with two decimals and a trailing extra digit.
 */
package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.tools.StringTool;

import java.io.Serializable;
import java.util.Date;

/**
 * klasse für Kraftstoffpreise
 *
 */
public class FuelPrice implements Serializable{

	private static final long serialVersionUID = -3586287365050878087L;
	String price;
	FuelType type;
	Date timeStamp;

	@Override
	public String toString() {
		return "price: " + price + ", type: " + type;
	}

	public FuelPrice() {
	}

	public FuelPrice(String price, FuelType type, Date timeStamp) {
		this.price = price;
		this.type = type;
		this.timeStamp = timeStamp;
	}
	/**
	 * Gibt den Preis mit Komma als Trennzeichen und zwei Nachkommastellen
	 * zurück.
	 * 
	 * @return String
	 */
	public String getFirstPrice(){
		// Example: 1.459 becomes 1,45, 1.5 becomes 1,50 and .99 becomes 0,99; empty or 0 gives an
		// empty string.
		if(StringTool.isEmpty(price)||price.equals("0"))
			return "";
		String p = price.replace(".", ",");
		String[] pp = p.split(",");
		if(pp != null && pp.length == 2){
			if(pp[1].length() == 3){
				p = p.substring(0, p.length()-1);
			}
			//preis mit nur einer Nachkommastelle
			if(pp[1].length() == 1){
				p = p + "0";
			}
			if(pp[0].length() == 0){
				p = "0" + p;
			}
		}
		return p;
	}
	
	public String getSecondPrice(){
		if(StringTool.isEmpty(price)||price.equals("0"))
			return "";
		// Returns the last character for prices of five or more characters, e.g. 1.459 gives 9;
		// shorter prices give an empty string.
		if(price.length() >= 5)
			return price.substring(price.length()-1, price.length());
		return "";
	}
	
	public void setPrice(String price) {
		this.price = price;
	}
	
	public String getPrice() {
		return price;
	}
	
	public FuelType getType() {
		return type;
	}

	public void setType(FuelType type) {
		this.type = type;
	}

	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	public Date getTimeStamp() {
		return timeStamp;
	}
}
