// Stand-in for the mobile ads SDK's JSON parser, which MediatorRegistry holds.
package unnamed;

public final class JsonParser {
}
