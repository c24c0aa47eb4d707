// Stand-in for the crypto library's key template, as bundled in the mobile ads SDK.
package unnamed;

public final class KeyTemplateSpec {
    public final AesEaxKeyFormat format;
    public final int outputPrefixType;

    public KeyTemplateSpec(AesEaxKeyFormat format, int outputPrefixType) {
        this.format = format;
        this.outputPrefixType = outputPrefixType;
    }
}
