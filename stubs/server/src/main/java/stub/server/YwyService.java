/*
 * Part of the stand-in server (see StubServer).
 */
package stub.server;

final class YwyService {

    void register(StubServer server) {
    }
}
