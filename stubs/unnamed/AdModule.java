// Stand-in for the mobile ads SDK's dependency-injection module.
package unnamed;

public interface AdModule {
}
