package com.lanritec.schemas.cws.v2_0.dataservices.cms.faults;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.fault.CMSValidationResultFault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This object contains fields than can be retrieved and displayed by the
 * calling application so that it can provide additional information to the
 * developer.
 * 
 * <p>
 * Java class for CMSBaseFault complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CMSBaseFault">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ErrorID" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="HelpURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Operation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ProblemType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CMSBaseFault", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", propOrder = { "errorID", "helpURL", "operation", "problemType" })
@XmlSeeAlso({ CMSValidationResultFault.class, CMSTransactionFailedFault.class, CMSUnknownServiceKeyFault.class, CMSUnavailableFault.class })
public class CMSBaseFault {

    // ErrorID is not nillable, so a null Integer leaves the element out entirely, whereas the
    // nillable string fields below may appear with xsi:nil.
    @XmlElement(name = "ErrorID", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults")
    protected Integer errorID;
    // HelpURL, Operation and ProblemType are nillable, so an incoming element marked nil and an
    // absent element both leave the field null.
    @XmlElement(name = "HelpURL", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", nillable = true)
    protected String helpURL;
    @XmlElement(name = "Operation", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", nillable = true)
    protected String operation;
    @XmlElement(name = "ProblemType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", nillable = true)
    protected String problemType;

    /**
     * Gets the value of the errorID property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getErrorID() {
        // Null means the ErrorID element was absent; the boxed Integer is what lets that case
        // differ from an ID of zero.
        return errorID;
    }

    /**
     * Sets the value of the errorID property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setErrorID(Integer value) {
        // Passing null removes ErrorID from the marshalled output instead of writing a zero.
        this.errorID = value;
    }

    /**
     * Gets the value of the helpURL property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHelpURL() {
        return helpURL;
    }

    /**
     * Sets the value of the helpURL property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHelpURL(String value) {
        this.helpURL = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the problemType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProblemType() {
        return problemType;
    }

    /**
     * Sets the value of the problemType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProblemType(String value) {
        this.problemType = value;
    }

}
