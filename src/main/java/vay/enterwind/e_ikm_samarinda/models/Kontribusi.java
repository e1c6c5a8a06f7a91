/*
 * Mutable holder for one IKM row with no constructor, filled field by field through setters and
 * read back through getters.
 */
package vay.enterwind.e_ikm_samarinda.models;

/**
 * An IKM as the lists show it: status 0 is in progress, 1 published, 2 rejected.
 */
public class Kontribusi {

    /**
     * Every String field stays null until its setter runs.
     */
    private String uuid;
    private String foto;
    private String nama;
    private String telepon;
    private String alamat;
    private String pemilik;
    /**
     * produk is a single String, not a list of products.
     */
    private String produk;
    /**
     * Coordinates are held as text; any conversion to numbers is left to the code that reads them.
     */
    private String longitude;
    private String latitude;
    /**
     * An object whose setStatus is never called has status 0, which counts as in progress.
     */
    private int status;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getTelepon() {
        return telepon;
    }

    public void setTelepon(String telepon) {
        this.telepon = telepon;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getPemilik() {
        return pemilik;
    }

    public void setPemilik(String pemilik) {
        this.pemilik = pemilik;
    }

    public String getProduk() {
        return produk;
    }

    public void setProduk(String produk) {
        this.produk = produk;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
