package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>
 * Java class for CustomerSummary complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CustomerSummary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}NameInfo" minOccurs="0"/>
 *         &lt;element name="CustomerReferenceId" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *         &lt;element name="MerchantReferenceId" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *         &lt;element name="EmailAddress" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *         &lt;element name="TelephoneNumber" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *         &lt;element name="LastProcessed" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ReceiptLanguage" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}TypeISOLanguageCodeA3" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
	"name", "customerReferenceId", "merchantReferenceId", "emailAddress",
	"telephoneNumber", "lastProcessed", "receiptLanguage" })
	public class CustomerSummary {
		
		// This is the same NameInfo type used by CustomerProfile. Null is written as xsi:nil.
		@XmlElement(name = "Name", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
		protected NameInfo name;
	    // Both reference ids are nillable strings. Null is sent as xsi:nil rather than dropped.
	    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	    protected String customerReferenceId;
	    @XmlElement(name = "MerchantReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	    protected String merchantReferenceId;
	    @XmlElement(name = "EmailAddress", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	    protected String emailAddress;
	    @XmlElement(name = "TelephoneNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	    protected String telephoneNumber;
	    // Adapter1 maps the Calendar to and from an xsd:dateTime string. The field is not
	    // nillable, so a null value omits the element.
	    @XmlElement(name = "LastProcessed", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", type = String.class)
		@XmlJavaTypeAdapter(Adapter1.class)
		@XmlSchemaType(name = "dateTime")
		protected Calendar lastProcessed;
	    // The enum field is not nillable, so null leaves the receipt language out entirely.
	    @XmlElement(name = "ReceiptLanguage", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
	    protected TypeISOLanguageCodeA3 receiptLanguage;

	    /**
	     * Gets the value of the name property.
	     * 
	     * @return possible object is
	     *         {@link com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.NameInfo }
	     * 
	     */
	    public NameInfo getName() {
			return name;
	    }
	    
	    /**
	     * Sets the value of the name property.
	     * 
	     * @param value
	     *            allowed object is
	     *            {@link com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.NameInfo }
	     * 
	     */
	    public void setName(NameInfo value) {
			this.name = value;
	    }
	    
	    /**
	     * Gets the value of the customerReferenceId property.
	     * 
	     * @return possible object is {@link String }
	     * 
	     */
	    public String getCustomerReferenceId() {
			return customerReferenceId;
	    }
	    
	    /**
	     * Sets the value of the customerReferenceId property.
	     * 
	     * @param value
	     *            allowed object is {@link String }
	     * 
	     */
	    public void setCustomerReferenceId(String value) {
			this.customerReferenceId = value;
	    }
	    
	    /**
	     * Gets the value of the merchantReferenceId property.
	     * 
	     * @return possible object is {@link String }
	     * 
	     */
	    public String getMerchantReferenceId() {
			return merchantReferenceId;
	    }
	    
	    /**
	     * Sets the value of the merchantReferenceId property.
	     * 
	     * @param value
	     *            allowed object is {@link String }
	     * 
	     */
	    public void setMerchantReferenceId(String value) {
			this.merchantReferenceId = value;
	    }
	    
	    /**
	     * Gets the value of the emailAddress property.
	     * 
	     * @return possible object is {@link String }
	     * 
	     */
	    public String getEmailAddress() {
			return emailAddress;
	    }
	    
	    /**
	     * Sets the value of the emailAddress property.
	     * 
	     * @param value
	     *            allowed object is {@link String }
	     * 
	     */
	    public void setEmailAddress(String value) {
			this.emailAddress = value;
	    }

	    /**
	     * Gets the value of the telephoneNumber property.
	     * 
	     * @return possible object is {@link String }
	     * 
	     */
	    public String getTelephoneNumber() {
			return telephoneNumber;
	    }
	    
	    /**
	     * Sets the value of the telephoneNumber property.
	     * 
	     * @param value
	     *            allowed object is {@link String }
	     * 
	     */
	    public void setTelephoneNumber(String value) {
			this.telephoneNumber = value;
	    }
	    
	    /**
	     * Gets the value of the lastProcessed property.
	     * 
	     * @return possible object is {@link Calendar }
	     * 
	     */
	    public Calendar getLastProcessed() {
			return lastProcessed;
	    }
	    
	    /**
	     * Sets the value of the lastProcessed property.
	     * 
	     * @param value
	     *            allowed object is {@link Calendar }
	     * 
	     */
	    public void setLastProcessed(Calendar value) {
			this.lastProcessed = value;
	    }
	    
	    /**
	     * Gets the value of the receiptLanguage property.
	     * 
	     * @return possible object is
	     *         {@link com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeISOLanguageCodeA3 }
	     * 
	     */
	    public TypeISOLanguageCodeA3 getReceiptLanguage() {
			// This may be null when the response had no ReceiptLanguage element.
			return receiptLanguage;
	    }
	    
	    /**
	     * Sets the value of the receiptLanguage property.
	     * 
	     * @param value
	     *            allowed object is
	     *            {@link com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeISOLanguageCodeA3 }
	     * 
	     */
	    public void setReceiptLanguage(TypeISOLanguageCodeA3 value) {
			this.receiptLanguage = value;
	    }
}
