/*
 * Read-only kelurahan record; the kelurahan name is what MainActivity and Step2Activity send, and
 * total is held as a String, not a number.
 */
package vay.enterwind.e_ikm_samarinda.models;

/**
 * A kelurahan, its kecamatan and the number of IKM there.
 */
public class Kelurahan {

    private String kelurahan;
    private String kecamatan;
    private String total;

    public Kelurahan(String kelurahan, String kecamatan, String total) {
        this.kelurahan = kelurahan;
        this.kecamatan = kecamatan;
        this.total = total;
    }

    public String getKelurahan() {
        return kelurahan;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public String getTotal() {
        return total;
    }
}
