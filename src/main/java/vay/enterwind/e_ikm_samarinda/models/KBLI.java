/*
 * Holds a KBLI kode and its label; Step2Activity posts the kode of the selected item.
 */
package vay.enterwind.e_ikm_samarinda.models;

/**
 * A KBLI code and its description.
 */
public class KBLI {

    private String kode;
    private String label;

    public KBLI(String kode, String label) {
        this.kode = kode;
        this.label = label;
    }

    public String getKode() {
        return kode;
    }

    public String getLabel() {
        return label;
    }
}
