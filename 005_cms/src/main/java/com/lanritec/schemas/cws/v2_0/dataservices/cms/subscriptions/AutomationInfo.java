package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AutomationInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AutomationInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NoAutomation" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="CreateInvoice" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="EmailInvoice" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="ProcessPayment" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutomationInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "noAutomation",
    "createInvoice",
    "emailInvoice",
    "processPayment"
})
public class AutomationInfo {

    // All four flags use the Boolean wrapper rather than boolean because the schema gives
    // minOccurs="0". Null means the element is omitted from the XML entirely, which is distinct
    // from an explicit false.
    @XmlElement(name = "NoAutomation", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Boolean noAutomation;
    // The flag is not nillable, so null leaves the element out rather than writing xsi:nil.
    @XmlElement(name = "CreateInvoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Boolean createInvoice;
    // This flag follows the same three-state rule: true, false, or null for absent.
    @XmlElement(name = "EmailInvoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Boolean emailInvoice;
    // This is the last element in propOrder, so it is serialized after EmailInvoice.
    @XmlElement(name = "ProcessPayment", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Boolean processPayment;

    /**
     * Gets the value of the noAutomation property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNoAutomation() {
        // This getter can return null when NoAutomation was absent from the XML, so unboxing it
        // directly can throw a NullPointerException.
        return noAutomation;
    }

    /**
     * Sets the value of the noAutomation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNoAutomation(Boolean value) {
        this.noAutomation = value;
    }

    /**
     * Gets the value of the createInvoice property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCreateInvoice() {
        // The value is null when CreateInvoice was not sent. Check for null before unboxing.
        return createInvoice;
    }

    /**
     * Sets the value of the createInvoice property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCreateInvoice(Boolean value) {
        this.createInvoice = value;
    }

    /**
     * Gets the value of the emailInvoice property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEmailInvoice() {
        // The value is null when EmailInvoice was absent.
        return emailInvoice;
    }

    /**
     * Sets the value of the emailInvoice property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEmailInvoice(Boolean value) {
        this.emailInvoice = value;
    }

    /**
     * Gets the value of the processPayment property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isProcessPayment() {
        // The value is null when ProcessPayment was absent. Callers must decide what a missing
        // value means.
        return processPayment;
    }

    /**
     * Sets the value of the processPayment property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setProcessPayment(Boolean value) {
        this.processPayment = value;
    }

}
