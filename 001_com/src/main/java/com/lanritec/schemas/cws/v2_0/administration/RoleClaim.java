package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is Claim then Name, as fixed by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoleClaim", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", propOrder = {
        "claim",
        "name"
})
public class RoleClaim {

    // Declared as Claim, but a ClaimOverride may be stored here; @XmlSeeAlso on Claim is what lets
    // its override element survive marshalling.
    @XmlElement(name = "Claim", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected Claim claim;
    // Nillable, so a null name is sent as an explicit nil element.
    @XmlElement(name = "Name", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String name;

    /**
     * Gets the value of the claim property.
     * 
     * @return
     *     possible object is
     *     {@link Claim }
     *     
     */
    public Claim getClaim() {
        return claim;
    }

    /**
     * Sets the value of the claim property.
     * 
     * @param value
     *     allowed object is
     *     {@link Claim }
     *     
     */
    public void setClaim(Claim value) {
        this.claim = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
