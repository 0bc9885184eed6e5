package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.lanritec.schemas.cws.v2_0.administration
 * package. 
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Claim_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "Claim");
    private final static QName _UserQuery_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "UserQuery");
    private final static QName _PaymentApplicationQuery_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "PaymentApplicationQuery");
    private final static QName _RoleClaim_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "RoleClaim");
    private final static QName _MerchantQuery_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "MerchantQuery");
    private final static QName _ClaimOverride_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "ClaimOverride");
    private final static QName _Role_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "Role");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.lanritec.schemas.cws.v2_0.administration
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AddClaimToRoleResponse }
     * 
     */
    public AddClaimToRoleResponse createAddClaimToRoleResponse() {
        // Each factory method returns a fresh, empty instance whose fields are all null; nothing
        // is shared or cached between calls, so callers may mutate the result freely.
        return new AddClaimToRoleResponse();
    }

    /**
     * Create an instance of {@link GetRoleClaimsResponse }
     * 
     */
    public GetRoleClaimsResponse createGetRoleClaimsResponse() {
        // Response wrappers are built by the JAXB runtime when it unmarshals a reply; this factory
        // is how it finds the classes registered under @XmlRegistry.
        return new GetRoleClaimsResponse();
    }

    /**
     * Create an instance of {@link RemoveRegionFromUserCredentialResponse }
     * 
     */
    public RemoveRegionFromUserCredentialResponse createRemoveRegionFromUserCredentialResponse() {
        // The empty response classes carry no elements, so an instance only signals that the call
        // returned without a fault.
        return new RemoveRegionFromUserCredentialResponse();
    }

    /**
     * Create an instance of {@link AddClaimToRole }
     * 
     */
    public AddClaimToRole createAddClaimToRole() {
        // Request objects start with every field null; unset fields are marshalled as nil elements
        // because each one is declared nillable.
        return new AddClaimToRole();
    }

    /**
     * Create an instance of {@link AddRegionToUserCredentialResponse }
     * 
     */
    public AddRegionToUserCredentialResponse createAddRegionToUserCredentialResponse() {
        return new AddRegionToUserCredentialResponse();
    }

    /**
     * Create an instance of {@link GetChildRoles }
     * 
     */
    public GetChildRoles createGetChildRoles() {
        // Every request and response pair in this package needs a factory method here, or JAXB
        // will not know the root element when this registry is used to build the context.
        return new GetChildRoles();
    }

    /**
     * Create an instance of {@link RemoveMerchantFromUserCredential }
     * 
     */
    public RemoveMerchantFromUserCredential createRemoveMerchantFromUserCredential() {
        return new RemoveMerchantFromUserCredential();
    }

    /**
     * Create an instance of {@link GetMerchants }
     * 
     */
    public GetMerchants createGetMerchants() {
        return new GetMerchants();
    }

    /**
     * Create an instance of {@link RemoveRegionFromUserCredential }
     * 
     */
    public RemoveRegionFromUserCredential createRemoveRegionFromUserCredential() {
        // Adding a new operation means adding both its request and its response creator, keeping
        // this registry in step with the classes annotated with @XmlRootElement.
        return new RemoveRegionFromUserCredential();
    }

    /**
     * Create an instance of {@link GetPaymentApplicationsResponse }
     * 
     */
    public GetPaymentApplicationsResponse createGetPaymentApplicationsResponse() {
        return new GetPaymentApplicationsResponse();
    }

    /**
     * Create an instance of {@link ResetUserCredentialResponse }
     * 
     */
    public ResetUserCredentialResponse createResetUserCredentialResponse() {
        return new ResetUserCredentialResponse();
    }

    /**
     * Create an instance of {@link LockUserCredential }
     * 
     */
    public LockUserCredential createLockUserCredential() {
        return new LockUserCredential();
    }

    /**
     * Create an instance of {@link ListScopesResponse }
     * 
     */
    public ListScopesResponse createListScopesResponse() {
        return new ListScopesResponse();
    }

    /**
     * Create an instance of {@link GetChildRolesResponse }
     * 
     */
    public GetChildRolesResponse createGetChildRolesResponse() {
        return new GetChildRolesResponse();
    }

    /**
     * Create an instance of {@link DeleteRole }
     * 
     */
    public DeleteRole createDeleteRole() {
        // Method order here has no effect on marshalling; only the propOrder on each class fixes
        // element order on the wire.
        return new DeleteRole();
    }

    /**
     * Create an instance of {@link AddRegionToUserCredential }
     * 
     */
    public AddRegionToUserCredential createAddRegionToUserCredential() {
        return new AddRegionToUserCredential();
    }

    /**
     * Create an instance of {@link UpdateUserResponse }
     * 
     */
    public UpdateUserResponse createUpdateUserResponse() {
        return new UpdateUserResponse();
    }

    /**
     * Create an instance of {@link RevokeUserCredential }
     * 
     */
    public RevokeUserCredential createRevokeUserCredential() {
        return new RevokeUserCredential();
    }

    /**
     * Create an instance of {@link GetRoleClaims }
     * 
     */
    public GetRoleClaims createGetRoleClaims() {
        return new GetRoleClaims();
    }

    /**
     * Create an instance of {@link AddRoleToUserCredentialResponse }
     * 
     */
    public AddRoleToUserCredentialResponse createAddRoleToUserCredentialResponse() {
        return new AddRoleToUserCredentialResponse();
    }

    /**
     * Create an instance of {@link ListRoles }
     * 
     */
    public ListRoles createListRoles() {
        return new ListRoles();
    }

    /**
     * Create an instance of {@link AddRoleToUserCredential }
     * 
     */
    public AddRoleToUserCredential createAddRoleToUserCredential() {
        return new AddRoleToUserCredential();
    }

    /**
     * Create an instance of {@link AddOverrideClaimToUserCredential }
     * 
     */
    public AddOverrideClaimToUserCredential createAddOverrideClaimToUserCredential() {
        return new AddOverrideClaimToUserCredential();
    }

    /**
     * Create an instance of {@link CreateRole }
     * 
     */
    public CreateRole createCreateRole() {
        return new CreateRole();
    }

    /**
     * Create an instance of {@link GetUserCredentialExpiry }
     * 
     */
    public GetUserCredentialExpiry createGetUserCredentialExpiry() {
        // The expiry request and its response are separate root elements, so both must stay
        // registered for a round trip to unmarshal.
        return new GetUserCredentialExpiry();
    }

    /**
     * Create an instance of {@link DeleteRoleResponse }
     * 
     */
    public DeleteRoleResponse createDeleteRoleResponse() {
        return new DeleteRoleResponse();
    }

    /**
     * Create an instance of {@link RemoveRoleFromUserCredential }
     * 
     */
    public RemoveRoleFromUserCredential createRemoveRoleFromUserCredential() {
        return new RemoveRoleFromUserCredential();
    }

    /**
     * Create an instance of {@link GetPaymentApplications }
     * 
     */
    public GetPaymentApplications createGetPaymentApplications() {
        return new GetPaymentApplications();
    }

    /**
     * Create an instance of {@link CreateUserResponse }
     * 
     */
    public CreateUserResponse createCreateUserResponse() {
        return new CreateUserResponse();
    }

    /**
     * Create an instance of {@link AddMerchantToUserCredential }
     * 
     */
    public AddMerchantToUserCredential createAddMerchantToUserCredential() {
        return new AddMerchantToUserCredential();
    }

    /**
     * Create an instance of {@link ResetUserCredential }
     * 
     */
    public ResetUserCredential createResetUserCredential() {
        return new ResetUserCredential();
    }

    /**
     * Create an instance of {@link CreateUser }
     * 
     */
    public CreateUser createCreateUser() {
        // A created user request is still empty until its setters are called; the factory applies
        // no defaults.
        return new CreateUser();
    }

    /**
     * Create an instance of {@link RemoveClaimFromRole }
     * 
     */
    public RemoveClaimFromRole createRemoveClaimFromRole() {
        return new RemoveClaimFromRole();
    }

    /**
     * Create an instance of {@link ListUserCredentials }
     * 
     */
    public ListUserCredentials createListUserCredentials() {
        return new ListUserCredentials();
    }

    /**
     * Create an instance of {@link LockUserCredentialResponse }
     * 
     */
    public LockUserCredentialResponse createLockUserCredentialResponse() {
        return new LockUserCredentialResponse();
    }

    /**
     * Create an instance of {@link ResetPasswordResponse }
     * 
     */
    public ResetPasswordResponse createResetPasswordResponse() {
        return new ResetPasswordResponse();
    }

    /**
     * Create an instance of {@link ListRoleClaimsResponse }
     * 
     */
    public ListRoleClaimsResponse createListRoleClaimsResponse() {
        return new ListRoleClaimsResponse();
    }

    /**
     * Create an instance of {@link GetMerchantsResponse }
     * 
     */
    public GetMerchantsResponse createGetMerchantsResponse() {
        return new GetMerchantsResponse();
    }

    /**
     * Create an instance of {@link UpdateUser }
     * 
     */
    public UpdateUser createUpdateUser() {
        return new UpdateUser();
    }

    /**
     * Create an instance of {@link ListScopes }
     * 
     */
    public ListScopes createListScopes() {
        return new ListScopes();
    }

    /**
     * Create an instance of {@link AddOverrideClaimToUserCredentialResponse }
     * 
     */
    public AddOverrideClaimToUserCredentialResponse createAddOverrideClaimToUserCredentialResponse() {
        return new AddOverrideClaimToUserCredentialResponse();
    }

    /**
     * Create an instance of {@link RemoveClaimFromRoleResponse }
     * 
     */
    public RemoveClaimFromRoleResponse createRemoveClaimFromRoleResponse() {
        return new RemoveClaimFromRoleResponse();
    }

    /**
     * Create an instance of {@link ListRoleClaims }
     * 
     */
    public ListRoleClaims createListRoleClaims() {
        return new ListRoleClaims();
    }

    /**
     * Create an instance of {@link RemoveRoleFromUserCredentialResponse }
     * 
     */
    public RemoveRoleFromUserCredentialResponse createRemoveRoleFromUserCredentialResponse() {
        return new RemoveRoleFromUserCredentialResponse();
    }

    /**
     * Create an instance of {@link AddMerchantToUserCredentialResponse }
     * 
     */
    public AddMerchantToUserCredentialResponse createAddMerchantToUserCredentialResponse() {
        return new AddMerchantToUserCredentialResponse();
    }

    /**
     * Create an instance of {@link ListRolesResponse }
     * 
     */
    public ListRolesResponse createListRolesResponse() {
        return new ListRolesResponse();
    }

    /**
     * Create an instance of {@link ResetPassword }
     * 
     */
    public ResetPassword createResetPassword() {
        // ResetPassword and ResetUserCredential are distinct root elements with the same field
        // shape; each keeps its own creator so the element name on the wire stays correct.
        return new ResetPassword();
    }

    /**
     * Create an instance of {@link RemoveMerchantFromUserCredentialResponse }
     * 
     */
    public RemoveMerchantFromUserCredentialResponse createRemoveMerchantFromUserCredentialResponse() {
        return new RemoveMerchantFromUserCredentialResponse();
    }

    /**
     * Create an instance of {@link RemoveOverrideClaimFromUserCredentialResponse }
     * 
     */
    public RemoveOverrideClaimFromUserCredentialResponse createRemoveOverrideClaimFromUserCredentialResponse() {
        return new RemoveOverrideClaimFromUserCredentialResponse();
    }

    /**
     * Create an instance of {@link RemoveOverrideClaimFromUserCredential }
     * 
     */
    public RemoveOverrideClaimFromUserCredential createRemoveOverrideClaimFromUserCredential() {
        return new RemoveOverrideClaimFromUserCredential();
    }

    /**
     * Create an instance of {@link ListUserCredentialsResponse }
     * 
     */
    public ListUserCredentialsResponse createListUserCredentialsResponse() {
        return new ListUserCredentialsResponse();
    }

    /**
     * Create an instance of {@link GetUserCredentialExpiryResponse }
     * 
     */
    public GetUserCredentialExpiryResponse createGetUserCredentialExpiryResponse() {
        return new GetUserCredentialExpiryResponse();
    }

    /**
     * Create an instance of {@link RevokeUserCredentialResponse }
     * 
     */
    public RevokeUserCredentialResponse createRevokeUserCredentialResponse() {
        return new RevokeUserCredentialResponse();
    }

    /**
     * Create an instance of {@link CreateRoleResponse }
     * 
     */
    public CreateRoleResponse createCreateRoleResponse() {
        // The constructor takes no arguments and keeps no state, so one factory may be reused
        // across threads.
        return new CreateRoleResponse();
    }

    /**
     * Returns a fresh empty instance, so every field starts null, and nillable fields are then
     * written as nil.
     */
    public MerchantQuery createMerchantQuery() {
        return new MerchantQuery();
    }

    public UserQuery createUserQuery() {
        return new UserQuery();
    }

    public RoleClaim createRoleClaim() {
        return new RoleClaim();
    }

    public PaymentApplicationQuery createPaymentApplicationQuery() {
        return new PaymentApplicationQuery();
    }

    public Claim createClaim() {
        return new Claim();
    }

    public Role createRole() {
        return new Role();
    }

    public ClaimOverride createClaimOverride() {
        return new ClaimOverride();
    }

    /**
     * Wraps a value as a root Claim element. Passing null still gives an element, and the third
     * argument null means a global rather than a class-scoped declaration.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "Claim")
    public JAXBElement<Claim> createClaim(Claim value) {
        return new JAXBElement<Claim>(_Claim_QNAME, Claim.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "UserQuery")
    public JAXBElement<UserQuery> createUserQuery(UserQuery value) {
        return new JAXBElement<UserQuery>(_UserQuery_QNAME, UserQuery.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "PaymentApplicationQuery")
    public JAXBElement<PaymentApplicationQuery> createPaymentApplicationQuery(PaymentApplicationQuery value) {
        return new JAXBElement<PaymentApplicationQuery>(_PaymentApplicationQuery_QNAME, PaymentApplicationQuery.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "RoleClaim")
    public JAXBElement<RoleClaim> createRoleClaim(RoleClaim value) {
        return new JAXBElement<RoleClaim>(_RoleClaim_QNAME, RoleClaim.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "MerchantQuery")
    public JAXBElement<MerchantQuery> createMerchantQuery(MerchantQuery value) {
        return new JAXBElement<MerchantQuery>(_MerchantQuery_QNAME, MerchantQuery.class, null, value);
    }

    /**
     * ClaimOverride has a root declaration of its own, so it can be sent as a top-level element
     * and not only as a Claim subtype.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "ClaimOverride")
    public JAXBElement<ClaimOverride> createClaimOverride(ClaimOverride value) {
        return new JAXBElement<ClaimOverride>(_ClaimOverride_QNAME, ClaimOverride.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "Role")
    public JAXBElement<Role> createRole(Role value) {
        return new JAXBElement<Role>(_Role_QNAME, Role.class, null, value);
    }

}
