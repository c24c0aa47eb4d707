// Stand-in for the mobile ads SDK's ad configuration.
package unnamed;

public interface AdConfig {
}
