/*
 * Pairs an operator's uuid and nama, fixed at construction. SharedPrefManager stores it and
 * rebuilds it, with null fields when nothing was saved.
 */
package vay.enterwind.e_ikm_samarinda.models;

/**
 * The signed-in operator.
 */
public class User {

    private String uuid;
    private String nama;

    public User(String uuid, String nama) {
        this.uuid = uuid;
        this.nama = nama;
    }

    public String getUuid() {
        return uuid;
    }

    public String getNama() {
        return nama;
    }
}
