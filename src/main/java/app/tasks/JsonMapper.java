/*
 * Mapping function whose behaviour is fixed by kind. Kind 0 returns the "nas" string of a JSON
 * response, which org.json's optString turns into an empty string when the key is absent. Any
 * other kind returns its argument cast to wi1.
 */
package app.tasks;

import com.google.android.gms.internal.ads.pt1;
import com.google.android.gms.internal.ads.wi1;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsonMapper implements pt1 {

    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                JSONObject response = (JSONObject) obj;
                ArrayList fields = SignalGenerator.ENTRIES;
                return response.optString("nas");
            default:
                return (wi1) obj;
        }
    }

    public JsonMapper(int kind) {
        this.kind = kind;
    }
}
