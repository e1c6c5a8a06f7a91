package vay.enterwind.e_ikm_samarinda.config;

/**
 * The backend's addresses. The base address is the setting "eikm.server" (a system property); by
 * default it is the backend stand-in of stubs/ on this machine.
 */
public class Endpoint {

    public static final String BASE_URL = System.getProperty("eikm.server", "http://localhost:8787/");

    public static final String URL_IKM = BASE_URL + "ikm";
    public static final String URL_KONTRIBUSI = BASE_URL + "kontribusi";
    public static final String URL_TERMS = BASE_URL + "terms";
    public static final String URL_KELURAHAN = BASE_URL + "kelurahan";
    public static final String URL_JENIS_USAHA = BASE_URL + "jenis-usaha";
    public static final String URL_KBLI = BASE_URL + "kbli";
    public static final String URL_PRODUK = BASE_URL + "produk";
    public static final String URL_LOGIN = BASE_URL + "login";
}
