/*
 * Models form fields as one of three kinds: a single choice among options, a text value and a
 * boolean. Each kind takes a callback at construction, and every write of its current value stores
 * it locally and then invokes that callback, pushing the value outward at once. An Option carries
 * its own nested fields, found by name, so picking one exposes a sub-form. The current value lives
 * in a private var outside the constructor, so equals, hashCode and copy ignore it; a copy starts
 * unset.
 */
package okta.model

import F0.n_2

sealed interface OktaField {
    data class Options(
        val name: String,
        private val type: String,
        private val label: String?,
        val options: List<Option>,
        private val isRequired: Boolean,
        private val valueUpdater: (n_2.a_2.a_3?) -> Unit,
    ) : OktaField {
        private var selected: Option? = null
        val option: Option?
            get() = selected

        /**
         * null clears the selection and sends null. Any other option sends its own stored field
         * object, not the Option.
         */
        fun setOption(value: Option?) {
            this.selected = value

            when (value) {
                null -> valueUpdater(null)
                else -> value.dispatchField(valueUpdater)
            }
        }

        override fun toString(): String =
            "Options(name='$name', type='$type', label='$label', options=$options, isRequired=$isRequired, option=$selected)"

        data class Option(
            private val field: n_2.a_2.a_3?,
            private val name: String,
            private val type: String,
            val label: String?,
            private val fields: List<OktaField>,
        ) {
            /**
             * When no nested Options has this name, firstOrNull yields null and the cast to a
             * non-null type throws.
             */
            fun findOptionsByName(name: String): Options = fields.firstOrNull { it is Options && it.name == name } as Options

            fun findTextValueByName(name: String): TextValue = fields.firstOrNull { it is TextValue && it.name == name } as TextValue

            /**
             * Passes the field held by this option, which may itself be null.
             */
            fun dispatchField(valueUpdater: (n_2.a_2.a_3?) -> Unit) {
                valueUpdater.invoke(field)
            }

            override fun toString(): String =
                "Option(name='$name', type='$type', label='$label', fields=$fields)"
        }
    }

    data class TextValue(
        val name: String,
        private val type: String,
        val label: String,
        private val isRequired: Boolean,
        val isSecure: Boolean,
        val errorMessage: String?,
        private val valueUpdater: (String) -> Unit,
    ) : OktaField {
        /**
         * Starts empty, and the updater is not called until the first write. Writing through the
         * value property goes through setValue, so it also fires the callback.
         */
        private var currentValue: String = ""
        var value: String
            get() = currentValue
            set(updatedValue) = setValue(updatedValue)

        /**
         * The property setter of value would also compile to setValue(String), so this JVM name
         * avoids the clash.
         */
        @JvmName("updateValue")
        fun setValue(updatedValue: String) {
            currentValue = updatedValue
            valueUpdater.invoke(updatedValue)
        }

        override fun toString(): String =
            "TextValue(name='$name', type='$type', label='$label', isRequired=$isRequired, isSecure=$isSecure, errorMessage='$errorMessage', value='$currentValue')"
    }

    data class BooleanValue(
        val name: String,
        private val type: String,
        private val label: String,
        private val valueUpdater: (Boolean) -> Unit,
    ) : OktaField {
        /**
         * Starts false without notifying the updater; only an explicit write calls it.
         */
        private var currentValue: Boolean = false
        var value: Boolean
            get() = currentValue
            set(updatedValue) = setValue(updatedValue)

        @JvmName("updateValue")
        fun setValue(value: Boolean) {
            this.currentValue = value
            valueUpdater.invoke(value)
        }

        override fun toString(): String =
            "BooleanValue(name='$name', type='$type', label='$label', value=$currentValue)"
    }
}
