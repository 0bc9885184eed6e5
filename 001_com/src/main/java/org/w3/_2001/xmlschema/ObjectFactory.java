package org.w3._2001.xmlschema;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    /**
     * create a new instance of factory
     * 
     */
    public ObjectFactory() {
    }

    /**
     * create a new instanceof schema
     * 
     */
    public Schema createSchema() {
        // Each call returns a fresh, empty instance; no instance is cached or shared, so callers
        // may change the result freely.
        return new Schema();
    }

    /**
     * create a new instance of NCName
     * 
     */
    public NCName createNCName() {
        // Every factory method takes no arguments, so the type it builds needs a visible
        // no-argument constructor, and renaming a method leaves its return type as the only link
        // JAXB uses.
        return new NCName();
    }

    /**
     * create a new instance of NMTOKENS
     * 
     */
    public NMTOKENS createNMTOKENS() {
        return new NMTOKENS();
    }

    /**
     * create a new instance of NonPositiveInteger
     * 
     */
    public NonPositiveInteger createNonPositiveInteger() {
        return new NonPositiveInteger();
    }

    /**
     * create a new instance of NMTOKEN
     * 
     */
    public NMTOKEN createNMTOKEN() {
        return new NMTOKEN();
    }

    /**
     * create a new instance of NonNegativeInteger
     * 
     */
    public NonNegativeInteger createNonNegativeInteger() {
        return new NonNegativeInteger();
    }

    /**
     * create a new instance of ENTITY
     * 
     */
    public ENTITY createENTITY() {
        return new ENTITY();
    }

    /**
     * create a new instance of NegativeInteger
     * 
     */
    public NegativeInteger createNegativeInteger() {
        return new NegativeInteger();
    }

    /**
     * create a new instance of IDREFS
     * 
     */
    public IDREFS createIDREFS() {
        return new IDREFS();
    }

    /**
     * create a new instance of PositiveInteger
     * 
     */
    public PositiveInteger createPositiveInteger() {
        return new PositiveInteger();
    }

    /**
     * create a new instance of Name
     * 
     */
    public Name createName() {
        return new Name();
    }

    /**
     * create a new instance of ENTITIES
     * 
     */
    public ENTITIES createENTITIES() {
        return new ENTITIES();
    }

    /**
     * create a new instance of UnsignedLong
     * 
     */
    public UnsignedLong createUnsignedLong() {
        return new UnsignedLong();
    }

    /**
     * create a new instance of Language
     * 
     */
    public Language createLanguage() {
        return new Language();
    }

}
