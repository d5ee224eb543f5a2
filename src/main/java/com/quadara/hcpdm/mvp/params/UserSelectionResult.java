package com.quadara.hcpdm.mvp.params;

import com.quadara.hcpdm.mvp.entity.UserBody;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Carries a user selection as a single-choice flag plus the chosen UserBody list. Both types are
 * Serializable, so the whole result fits in an Intent extra.
 */
public class UserSelectionResult implements Serializable {
    private boolean singleChoice;
    /**
     * Stored and returned by reference, with no copy. It can be null until setItems is called.
     */
    private ArrayList<UserBody> items;

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public ArrayList<UserBody> getItems() {
        return items;
    }

    public void setItems(ArrayList<UserBody> items) {
        this.items = items;
    }
}
