/*
 * Holds one product's uuid, nama, harga and foto, all strings set once by the constructor. There
 * are getters only and no setters, so a Produk never changes after it is built.
 */
package vay.enterwind.e_ikm_samarinda.models;

/**
 * A product of an IKM.
 */
public class Produk {

    private String uuid;
    private String nama;
    private String harga;
    private String foto;

    public Produk(String uuid, String nama, String harga, String foto) {
        this.uuid = uuid;
        this.nama = nama;
        this.harga = harga;
        this.foto = foto;
    }

    public String getUuid() {
        return uuid;
    }

    public String getNama() {
        return nama;
    }

    public String getHarga() {
        return harga;
    }

    public String getFoto() {
        return foto;
    }
}
