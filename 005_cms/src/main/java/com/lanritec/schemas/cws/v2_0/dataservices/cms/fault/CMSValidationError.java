package com.lanritec.schemas.cws.v2_0.dataservices.cms.fault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CMSValidationError complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CMSValidationError">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ErrorType" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault}CMSValidationError.EErrorType"/>
 *         &lt;element name="RuleKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" nillable="true"/>
 *         &lt;element name="RuleLocationKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" nillable="true"/>
 *         &lt;element name="RuleMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CMSValidationError", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", propOrder = { "errorType", "ruleKey", "ruleLocationKey", "ruleMessage" })
public class CMSValidationError {

	// ErrorType is the only required element in this type, yet nothing here enforces it; a null
	// value is left out and the output would not match the schema.
	@XmlElement(name = "ErrorType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault")
	protected CMSValidationErrorEErrorType errorType;
	// Optional and nillable: null produces an element marked xsi:nil.
	@XmlElement(name = "RuleKey", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", nillable = true)
	protected String ruleKey;
	// Same nil handling as RuleKey; the propOrder fixes it second among the rule fields.
	@XmlElement(name = "RuleLocationKey", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", nillable = true)
	protected String ruleLocationKey;
	// Same nil handling as RuleKey; written last in the sequence.
	@XmlElement(name = "RuleMessage", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", nillable = true)
	protected String ruleMessage;

	/**
	 * Gets the value of the errorType property.
	 * 
	 * @return possible object is {@link CMSValidationErrorEErrorType }
	 * 
	 */
	public CMSValidationErrorEErrorType getErrorType() {
		return errorType;
	}

	/**
	 * Sets the value of the errorType property.
	 * 
	 * @param value allowed object is {@link CMSValidationErrorEErrorType }
	 * 
	 */
	public void setErrorType(CMSValidationErrorEErrorType value) {
		this.errorType = value;
	}

	/**
	 * Gets the value of the ruleKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRuleKey() {
		return ruleKey;
	}

	/**
	 * Sets the value of the ruleKey property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRuleKey(String value) {
		this.ruleKey = value;
	}

	/**
	 * Gets the value of the ruleLocationKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRuleLocationKey() {
		return ruleLocationKey;
	}

	/**
	 * Sets the value of the ruleLocationKey property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRuleLocationKey(String value) {
		this.ruleLocationKey = value;
	}

	/**
	 * Gets the value of the ruleMessage property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRuleMessage() {
		return ruleMessage;
	}

	/**
	 * Sets the value of the ruleMessage property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRuleMessage(String value) {
		this.ruleMessage = value;
	}

}
