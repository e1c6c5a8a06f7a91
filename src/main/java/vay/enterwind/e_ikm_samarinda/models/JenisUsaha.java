package vay.enterwind.e_ikm_samarinda.models;

/**
 * A jenis usaha (golongan pokok) an IKM belongs to.
 */
public class JenisUsaha {

    private String label;

    public JenisUsaha(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
