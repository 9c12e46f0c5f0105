// Stand-in for the B4A HttpUtils2 library's service module, which the code modules only name.
package fenronia.app.nav;

/**
 * Has no members, unlike the HttpUtils2 service module.
 */
public class httputils2service {
}
