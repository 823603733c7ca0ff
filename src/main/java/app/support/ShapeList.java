package app.support;

import android.graphics.Path;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import pathutil.PathTrimmer;
import pathutil.TrimState;
import shapes.TrimPath;

public final class ShapeList {
    public final ArrayList entries;

    public ShapeList(){
        entries = new ArrayList();
    }

    /**
     * A null array gives an empty list; entries that are not objects are skipped.
     */
    public ShapeList(JSONArray array)
    {
        ArrayList list = new ArrayList();
        if(array != null){
            for(int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null)
                    list.add(new ProductPriceInfo(object));
            }
        }
        entries = list;
    }

    /**
     * Both branches create an empty list, so j has no effect.
     */
    public ShapeList(int j){
        switch (j) {
            default:
                entries = new ArrayList();
                break;
            case 1:
                entries = new ArrayList();
                break;
        }
    }

    /**
     * Walks from the last entry to the first. This expects TrimPath items, so a list built from a
     * JSONArray holds ProductPriceInfo and the cast fails.
     */
    public void buildPath(Path path){
        ArrayList entries = this.entries;
        for(int i = entries.size() - 1; i >= 0; i--){
            TrimPath item = (TrimPath)entries.get(i);
            TrimState unused = PathTrimmer.STATE;
            if(item != null && !item.hidden){
                // Start and end are percentages scaled to fractions and offset is degrees turned
                // into a fraction of a turn, so start 25, end 75, offset 90 gives 0.25, 0.75 and
                // 0.25.
                PathTrimmer.applyTrim(path, item.start.floatValue() / 100f,
                        item.end.floatValue() / 100f,
                        item.offset.floatValue() / 360f);
            }
        }
    }
}
