package com.lanritec.schemas.cws.v2_0.dataservices.cms.fault;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.faults.CMSBaseFault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CMSValidationResultFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CMSValidationResultFault">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults}CMSBaseFault">
 *       &lt;sequence>
 *         &lt;element name="Errors" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault}ArrayOfCMSValidationError" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CMSValidationResultFault", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", propOrder = { "errors" })
public class CMSValidationResultFault extends CMSBaseFault {

	// Errors holds the whole wrapper, so a fault with no errors may carry either null here or an
	// empty wrapper.
	@XmlElement(name = "Errors", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", nillable = true)
	protected ArrayOfCMSValidationError errors;

	/**
	 * Gets the value of the errors property.
	 * 
	 * @return possible object is {@link ArrayOfCMSValidationError }
	 * 
	 */
	public ArrayOfCMSValidationError getErrors() {
		// May return null when the Errors element was absent or nil, unlike the list getter inside
		// the wrapper.
		return errors;
	}

	/**
	 * Sets the value of the errors property.
	 * 
	 * @param value allowed object is {@link ArrayOfCMSValidationError }
	 * 
	 */
	public void setErrors(ArrayOfCMSValidationError value) {
		this.errors = value;
	}

}
