// Stand-in for the mobile ads SDK's ad listener.
package unnamed;

public interface AdListener extends BaseAdListener {
}
