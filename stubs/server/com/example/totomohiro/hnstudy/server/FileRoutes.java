/*
 * Part of the back-end stand-in: file-server/upload, upload-many and download. Uploaded files are
 * kept in memory under a generated path; download returns them by that path.
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonArray;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class FileRoutes {

    private FileRoutes() {
    }

    static void register(StubServer s) {
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        s.route("file-server/upload", call -> {
            if (call.files().isEmpty()) {
                return Call.fail(1001, "没有文件");
            }
            Call.FilePart part = call.files().get(0);
            String path = "upload/" + s.store.nextId() + "/" + part.name;
            files.put(path, part.bytes);
            return Call.ok(path);
        });
        s.route("file-server/upload-many", call -> {
            if (call.files().isEmpty()) {
                return Call.fail(1001, "没有文件");
            }
            JsonArray paths = new JsonArray();
            for (Call.FilePart part : call.files()) {
                String path = "upload/" + s.store.nextId() + "/" + part.name;
                files.put(path, part.bytes);
                paths.add(path);
            }
            return Call.ok(paths);
        });
        s.route("file-server/download", call -> {
            byte[] bytes = files.get(call.param("fileUrl"));
            return bytes != null ? bytes : Call.fail(404, "文件不存在");
        });
    }
}
