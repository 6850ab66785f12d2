/* Stand-in for LitePal (org.litepal.crud): the base of a model class stored in a table of its own. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** the row's id when the model declares no id field of its own (read and written by LitePal) */
    protected transient long baseObjId;

    /** Inserts the model, or updates its row once it has an id; fills the id. False when the database refused it. */
    public boolean save() {
        try {
            LitePal.save(this);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
