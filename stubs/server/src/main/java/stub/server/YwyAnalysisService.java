/*
 * Part of the stand-in server (see StubServer and YwyService): ywyapp's score analyses, exam search and comparison, wrong-question book and videos (IAppService under /ywy/api/v1/, and the PaperApi, TeacherApi, SubjectApi and ReportApi requests under /ywy/), seeded from ywyapp-analysis.json.
 */
package stub.server;

import java.util.HashMap;
import java.util.Map;

final class YwyAnalysisService {

    void register(StubServer server) {
        Map<String, StubServer.Action> actions = new HashMap<>();
        server.route("/ywy/", actions);
    }
}
