/*
 * Part of the stand-in server (see StubServer and YwyService): ywyapp's posts (notices, homework, questions, comments), the user centre (profile, name, phone, photo, points, records), help, feedback, about and the version check (ApiClient, UserInfoRequest, HttpApi, AccountApi and AgreementApi requests under /ywy/), seeded from ywyapp-center.json.
 */
package stub.server;

import java.util.HashMap;
import java.util.Map;

final class YwyCenterService {

    void register(StubServer server) {
        Map<String, StubServer.Action> actions = new HashMap<>();
        server.route("/ywy/", actions);
    }
}
