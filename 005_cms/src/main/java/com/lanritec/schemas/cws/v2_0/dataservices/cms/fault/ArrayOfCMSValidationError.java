package com.lanritec.schemas.cws.v2_0.dataservices.cms.fault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCMSValidationError complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfCMSValidationError">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CMSValidationError" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault}CMSValidationError" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCMSValidationError", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", propOrder = { "cmsValidationError" })
public class ArrayOfCMSValidationError {

	// Each list item becomes a repeated CMSValidationError element; a null entry is written as a
	// nil element because the item is nillable.
	@XmlElement(name = "CMSValidationError", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", nillable = true)
	protected List<CMSValidationError> cmsValidationError;

	/**
	 * Gets the value of the cmsValidationError property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
	 * not a <CODE>set</CODE> method for the cmsValidationError property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCMSValidationError().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link CMSValidationError }
	 * 
	 * 
	 * @return The value of the cmsValidationError property.
	 */
	public List<CMSValidationError> getCMSValidationError() {
		// Lazy creation means this getter never returns null, even when the XML held no items;
		// callers cannot tell an absent list from an empty one.
		if (cmsValidationError == null) {
			cmsValidationError = new ArrayList<CMSValidationError>();
		}
		// The live list is returned, so adding to it changes what gets marshalled.
		return this.cmsValidationError;
	}

}
