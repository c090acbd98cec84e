/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves
 * here: only the members this app calls. A local document store in place of the cloud database:
 * the collection "name" is the JSON array of objects in <name>.json, in the folder that the system
 * property firestore.dir names. Without that folder or file a query fails, as with no server.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public Query collection(String name) {
        return new Query(name, null);
    }

    public static class Query {
        private final String collection;
        private final String orderBy;

        Query(String collection, String orderBy) {
            this.collection = collection;
            this.orderBy = orderBy;
        }

        /** As in Firestore, documents without the field are left out. */
        public Query orderBy(String field) {
            return new Query(collection, field);
        }

        public Task<List<QueryDocumentSnapshot>> get() {
            try {
                File file = new File(System.getProperty("firestore.dir", ""), collection + ".json");
                JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                List<QueryDocumentSnapshot> documents = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject data = array.getJSONObject(i);
                    if (orderBy == null || data.has(orderBy))
                        documents.add(new QueryDocumentSnapshot(data));
                }
                if (orderBy != null)
                    documents.sort((a, b) -> a.compareBy(orderBy, b));
                return Tasks.forResult(documents);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}
