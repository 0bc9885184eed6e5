package com.lanritec.schemas.cws.v2_0.dataservices.cms.faults;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.fault.CMSValidationResultFault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CMSBaseFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CMSBaseFault">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ErrorID" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0" form="qualified"/>
 *         &lt;element name="HelpURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" form="qualified"/>
 *         &lt;element name="Operation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" form="qualified"/>
 *         &lt;element name="ProblemType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CMSBaseFault", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", propOrder = {"errorID", "helpURL", "operation", "problemType"})
@XmlSeeAlso({
    // These subclasses are listed so a JAXB context built from this base class also knows every
    // concrete fault type; a fault subtype left out of this list cannot be bound when only the
    // base class is registered.
    CMSTransactionFailedFault.class,
    CMSUnknownServiceKeyFault.class,
    CMSUnavailableFault.class,
    CMSCustomerAlreadyExistsFault.class,
    CMSValidationResultFault.class
})
public class CMSBaseFault {

    // ErrorID is not nillable, unlike the other three elements, so a null errorID is left out of
    // the XML rather than written as an xsi:nil element.
    @XmlElement(name = "ErrorID", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults")
    protected Integer errorID;
    // Nillable means a null helpURL is written as an empty element marked xsi:nil instead of being
    // left out, and reading such an element gives null here.
    @XmlElement(name = "HelpURL", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", nillable = true)
    protected String helpURL;
    // Like HelpURL, a null operation is written as an xsi:nil element, so receivers see the
    // element present but empty.
    @XmlElement(name = "Operation", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", nillable = true)
    protected String operation;
    // The four elements must appear in the order given by propOrder; changing that order or
    // renaming a field changes the XML the schema expects.
    @XmlElement(name = "ProblemType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", nillable = true)
    protected String problemType;

    /**
     * Gets the value of the errorID property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getErrorID() {
        // Returns null when the ErrorID element was absent; the boxed Integer is what lets absence
        // be told apart from zero.
        return errorID;
    }

    /**
     * Sets the value of the errorID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setErrorID(Integer value) {
        // Null clears the value, so ErrorID is left out of the next marshalled output.
        this.errorID = value;
    }

    /**
     * Gets the value of the helpURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHelpURL() {
        return helpURL;
    }

    /**
     * Sets the value of the helpURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHelpURL(String value) {
        this.helpURL = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the problemType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProblemType() {
        return problemType;
    }

    /**
     * Sets the value of the problemType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProblemType(String value) {
        this.problemType = value;
    }

}
