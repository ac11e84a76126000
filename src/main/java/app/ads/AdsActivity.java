package app.ads;

/**
 * An activity that holds the ads manager of its screen.
 */
public interface AdsActivity {
    AdsManager getAdsManager();
}
