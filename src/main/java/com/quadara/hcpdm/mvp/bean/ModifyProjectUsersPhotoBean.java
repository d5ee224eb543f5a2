/*
 * Holds an id, a photo string, a photo URL and an int type, all set once by the constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class ModifyProjectUsersPhotoBean {

    String id;
    String photo;
    String photoUrl;
    int type;

    public ModifyProjectUsersPhotoBean(String id, String photo, String photoUrl, int type) {
        this.id = id;
        this.photo = photo;
        this.photoUrl = photoUrl;
        this.type = type;
    }

}
