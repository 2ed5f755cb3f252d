/*
 * Part of the stand-in server (see StubServer).
 */
package stub.server;

final class MarkService {

    void register(StubServer server) {
    }
}
