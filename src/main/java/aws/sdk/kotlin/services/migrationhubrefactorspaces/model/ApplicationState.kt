/*
 * Maps application state strings to a closed set of singleton objects, with SdkUnknown as the
 * fallback. fromValue turns a raw string into its object, and SdkUnknown keeps any unrecognised
 * string so that parsing never fails. values() lists only the five known states and leaves out
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

public sealed class ApplicationState {
    /**
     * value holds the exact string, while toString gives the readable name: Active.value is
     * "ACTIVE" but Active.toString() is "Active".
     */
    public abstract val value: kotlin.String

    public object Active : ApplicationState() {

        public override val value: kotlin.String = "ACTIVE"

        public override fun toString(): String = "Active"

    }

    public object Creating : ApplicationState() {

        public override val value: kotlin.String = "CREATING"

        public override fun toString(): String = "Creating"

    }

    public object Deleting : ApplicationState() {

        public override val value: kotlin.String = "DELETING"

        public override fun toString(): String = "Deleting"

    }

    public object Failed : ApplicationState() {

        public override val value: kotlin.String = "FAILED"

        public override fun toString(): String = "Failed"

    }

    public object Updating : ApplicationState() {

        public override val value: kotlin.String = "UPDATING"

        public override fun toString(): String = "Updating"

    }

    /**
     * Being a data class, two SdkUnknown holding the same string compare equal.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : ApplicationState() {
        public override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: "active" becomes SdkUnknown("active"), not Active.
         */
        public fun fromValue(value: kotlin.String): ApplicationState = when (value) {
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "ACTIVE" -> Active
            "FAILED" -> Failed
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }

        public fun values(): List<ApplicationState> = values

        /**
         * The list is built on the first call to values() and reused after that.
         */
        private val values: List<ApplicationState> by lazy {
            listOf(
                Active,
                Creating,
                Deleting,
                Failed,
                Updating,
            )
        }
    }
}
