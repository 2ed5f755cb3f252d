/*
 * Part of the stand-in server (see StubServer).
 */
package stub.server;

final class TeacherService {

    void register(StubServer server) {
    }
}
