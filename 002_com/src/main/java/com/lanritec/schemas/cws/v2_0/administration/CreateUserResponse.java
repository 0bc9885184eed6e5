package com.lanritec.schemas.cws.v2_0.administration;

import com.lanritec.schemas.cws.v2_0.serviceinformation.UserMetaData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createUserResult"
})
@XmlRootElement(name = "CreateUserResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class CreateUserResponse {

    // The explicit name gives the element as CreateUserResult with a capital C. Without it, JAXB
    // would use the field name createUserResult, and reading the response would leave this field
    // null.
    @XmlElement(name = "CreateUserResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected UserMetaData createUserResult;

    /**
     * Gets the value of the createUserResult property.
     *
     * @return possible object is {@link UserMetaData }
     *
     */
    public UserMetaData getCreateUserResult() {
        return createUserResult;
    }

    /**
     * Sets the value of the createUserResult property.
     *
     * @param value allowed object is {@link UserMetaData }
     *
     */
    public void setCreateUserResult(UserMetaData value) {
        this.createUserResult = value;
    }

}
