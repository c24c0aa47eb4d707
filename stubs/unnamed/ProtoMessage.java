// Stand-in for the protocol buffer message type that the bundled crypto library's keys are.
package unnamed;

public interface ProtoMessage {
}
