/*
 * Defines a fixed set of named actions, each carrying a description string that both toString and
 * eventName return, and each able to be written to and restored from an Android Parcel. The nested
 * SignIn, Error, Link, MobileCapture and Mfa objects are plain namespaces, not actions; the
 * actions are the objects and classes inside them. Singleton actions write a placeholder int 1,
 * and their creators read and discard that int and hand back the same instance. Actions with data
 * write their one field and rebuild a new instance from it. In every case a creator must read
 * exactly what the matching writeToParcel wrote, in the same order and type, or later values in a
 * shared parcel are read out of step.
 */
package com.teldelor.mobile.sdk.secure.events

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, every subclass is fixed at compile time, so a when over Action can be exhaustive.
 * The description is private and fixed at construction, so the text a caller sees can only come
 * from the subclass constructor argument.
 */
sealed class Action(private val description: String) : Parcelable {

    /**
     * Returns the same string as eventName, so changing a description string changes both the
     * logged text and the event name.
     */
    override fun toString(): String {
        return description
    }

    fun eventName(): String {
        return description
    }

    /**
     * Namespace only. Code outside it refers to its action as Action.SignIn.RememberMeChanged.
     */
    object SignIn {
        /**
         * The description is built once from the flag, for example RememberMeChanged(false) gives
         * "Sign In - Remember Me false". This is a plain class, not a data class, so two instances
         * with the same flag are not equal and hash differently.
         */
        class RememberMeChanged(val rememberMe: Boolean) : Action("Sign In - Remember Me $rememberMe") {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The Boolean is stored as an int, 1 for true and 0 for false, because the creator
                // below reads it back with readInt.
                parcel.writeInt(if (rememberMe) 1 else 0)
            }

            /**
             * Zero means the parcel holds no file descriptors; this holds for every action in this
             * file.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field on
             * RememberMeChanged, which is where Android looks up a Parcelable's creator.
             */
            companion object CREATOR : Parcelable.Creator<RememberMeChanged> {
                override fun createFromParcel(parcel: Parcel): RememberMeChanged {
                    // Any nonzero value decodes as true, so only 0 gives false; a parcel written
                    // by writeToParcel only ever holds 1 or 0 here.
                    val rememberMe = parcel.readInt() != 0
                    return RememberMeChanged(rememberMe)
                }

                override fun newArray(size: Int): Array<RememberMeChanged?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Namespace only; its two singletons carry no data, while Exception carries a Throwable.
     */
    object Error {
        object AccountLocked : Action("Error - Account Locked") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The int carries no meaning. It is written so that every singleton takes the same
                // space in a parcel, and the creator must consume it to keep later reads aligned.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<AccountLocked> = object : Parcelable.Creator<AccountLocked> {
                override fun createFromParcel(parcel: Parcel): AccountLocked {
                    // Reads and discards the placeholder written by writeToParcel.
                    parcel.readInt()
                    // Returns the existing singleton rather than a copy, so identity checks such
                    // as === or a when branch still match after the action is restored from a
                    // parcel.
                    return AccountLocked
                }

                override fun newArray(size: Int): Array<AccountLocked?> {
                    return arrayOfNulls(size)
                }
            }
        }
        object OtpAttemptsExceeded : Action("Error - OTP Attempts Exceeded") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<OtpAttemptsExceeded> = object : Parcelable.Creator<OtpAttemptsExceeded> {
                override fun createFromParcel(parcel: Parcel): OtpAttemptsExceeded {
                    parcel.readInt()
                    return OtpAttemptsExceeded
                }

                override fun newArray(size: Int): Array<OtpAttemptsExceeded?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Inside Action.Error this name hides kotlin.Exception, so a bare Exception in this scope,
         * including in the creator below, means this action class. The description embeds the
         * cause's message, for example a cause with message "timeout" gives "Error - timeout", and
         * a cause with a null message gives "Error - null".
         */
        class Exception (val cause: Throwable) : Action("Error - ${cause.message}") {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The cause goes through Java serialization, so everything it references,
                // including its own cause chain, must be serializable for the write to succeed.
                parcel.writeSerializable(cause)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Exception> {
                override fun createFromParcel(parcel: Parcel): Exception {
                    // The cast assumes a non-null Throwable, which holds as long as the parcel was
                    // written by the method above, since the cause is never null. The restored
                    // action recomputes its description from the deserialized cause's message.
                    val cause = parcel.readSerializable() as Throwable
                    return Exception(cause)
                }

                override fun newArray(size: Int): Array<Exception?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Namespace only. Every action in it is a data-free singleton that follows the placeholder-int
     * pattern; only their description strings differ.
     */
    object Link {
        object Register : Action("Example ID - Link Register") {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Register> = object : Parcelable.Creator<Register> {
                override fun createFromParcel(parcel: Parcel): Register {
                    // Consumes the placeholder int. As with every singleton here, skipping this
                    // read would shift whatever the parcel holds after this action.
                    parcel.readInt()
                    return Register
                }

                override fun newArray(size: Int): Array<Register?> {
                    return arrayOfNulls(size)
                }
            }
        }
        object ForgotUsername : Action("Example ID - Link Forgot Username") {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ForgotUsername> = object : Parcelable.Creator<ForgotUsername> {
                override fun createFromParcel(parcel: Parcel): ForgotUsername {
                    parcel.readInt()
                    return ForgotUsername
                }

                override fun newArray(size: Int): Array<ForgotUsername?> {
                    return arrayOfNulls(size)
                }
            }
        }
        object ForgotPassword : Action("Example ID - Link Forgot Password") {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ForgotPassword> = object : Parcelable.Creator<ForgotPassword> {
                override fun createFromParcel(parcel: Parcel): ForgotPassword {
                    parcel.readInt()
                    return ForgotPassword
                }

                override fun newArray(size: Int): Array<ForgotPassword?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Its description ends in lower-case "id", unlike "Manage ID" below, so anything that
         * matches on eventName must use the exact text.
         */
        object ConnectId : Action("Example ID - Link Connect id") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
            override fun describeContents(): Int {
                return 0
            }
            @JvmField
            val CREATOR: Parcelable.Creator<ConnectId> = object : Parcelable.Creator<ConnectId> {
                override fun createFromParcel(parcel: Parcel): ConnectId {
                    parcel.readInt()
                    return ConnectId
                }
                override fun newArray(size: Int): Array<ConnectId?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Despite sitting under Link, its description lacks the "Link" word that the first four
         * entries carry.
         */
        object LearnMore : Action("Example ID - Learn More") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
            override fun describeContents(): Int {
                return 0
            }
            @JvmField
            val CREATOR: Parcelable.Creator<LearnMore> = object : Parcelable.Creator<LearnMore> {
                override fun createFromParcel(parcel: Parcel): LearnMore {
                    parcel.readInt()
                    return LearnMore
                }
                override fun newArray(size: Int): Array<LearnMore?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ManageId : Action("Example ID - Manage ID") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
            override fun describeContents(): Int {
                return 0
            }
            @JvmField
            val CREATOR: Parcelable.Creator<ManageId> = object : Parcelable.Creator<ManageId> {
                override fun createFromParcel(parcel: Parcel): ManageId {
                    parcel.readInt()
                    return ManageId
                }
                override fun newArray(size: Int): Array<ManageId?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ContactUs : Action("Example ID - Contact Us") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
            override fun describeContents(): Int {
                return 0
            }
            @JvmField
            val CREATOR: Parcelable.Creator<ContactUs> = object : Parcelable.Creator<ContactUs> {
                override fun createFromParcel(parcel: Parcel): ContactUs {
                    parcel.readInt()
                    return ContactUs
                }
                override fun newArray(size: Int): Array<ContactUs?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Namespace only. Its Success, CodeExpired, WrongValue and GetNewCode have the same simple
     * names as classes under Mfa but are separate types, so code outside must qualify them.
     */
    object MobileCapture {
        object Success : Action("Mobile Capture - Success") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                override fun createFromParcel(parcel: Parcel): Success {
                    parcel.readInt()
                    // Returns MobileCapture.Success. Inside this namespace the simple name
                    // resolves to the nearest nested declaration, not to Mfa.Success.
                    return Success
                }

                override fun newArray(size: Int): Array<Success?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The description says "OTP Expired" while the class is named CodeExpired. eventName tells
         * it apart from Mfa.CodeExpired only by the "Mobile Capture" prefix.
         */
        object CodeExpired : Action("Mobile Capture - OTP Expired") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<CodeExpired> = object : Parcelable.Creator<CodeExpired> {
                override fun createFromParcel(parcel: Parcel): CodeExpired {
                    parcel.readInt()
                    return CodeExpired
                }

                override fun newArray(size: Int): Array<CodeExpired?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object WrongValue : Action("Mobile Capture - Wrong OTP Attempt") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<WrongValue> = object : Parcelable.Creator<WrongValue> {
                override fun createFromParcel(parcel: Parcel): WrongValue {
                    parcel.readInt()
                    return WrongValue
                }

                override fun newArray(size: Int): Array<WrongValue?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object GetNewCode : Action("Mobile Capture - Get A New Code") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<GetNewCode> = object : Parcelable.Creator<GetNewCode> {
                override fun createFromParcel(parcel: Parcel): GetNewCode {
                    parcel.readInt()
                    return GetNewCode
                }

                override fun newArray(size: Int): Array<GetNewCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Like the other singletons, it writes 1 and its creator discards it, so restoring never
         * depends on the stored value.
         */
        object DoItLater : Action("Mobile Capture - Do It Later") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<DoItLater> = object : Parcelable.Creator<DoItLater> {
                override fun createFromParcel(parcel: Parcel): DoItLater {
                    parcel.readInt()
                    return DoItLater
                }

                override fun newArray(size: Int): Array<DoItLater?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Namespace only. Six data-free singletons plus SelectedChannel, which is the only action in
     * this group that carries a value.
     */
    object Mfa {
        object Success : Action("MFA - Success") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                override fun createFromParcel(parcel: Parcel): Success {
                    parcel.readInt()
                    // Returns Mfa.Success, the singleton in this namespace, keeping identity equal
                    // across a parcel round trip.
                    return Success
                }

                override fun newArray(size: Int): Array<Success?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Cancelled : Action("MFA - Cancelled") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Cancelled> = object : Parcelable.Creator<Cancelled> {
                override fun createFromParcel(parcel: Parcel): Cancelled {
                    parcel.readInt()
                    return Cancelled
                }

                override fun newArray(size: Int): Array<Cancelled?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object TryAnotherWay : Action("MFA - Try Another Way") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<TryAnotherWay> = object : Parcelable.Creator<TryAnotherWay> {
                override fun createFromParcel(parcel: Parcel): TryAnotherWay {
                    parcel.readInt()
                    return TryAnotherWay
                }

                override fun newArray(size: Int): Array<TryAnotherWay?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Uses a different description prefix from MobileCapture.CodeExpired, so the two stay
         * distinct by eventName as well as by type.
         */
        object CodeExpired : Action("MFA - OTP Expired") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<CodeExpired> = object : Parcelable.Creator<CodeExpired> {
                override fun createFromParcel(parcel: Parcel): CodeExpired {
                    parcel.readInt()
                    return CodeExpired
                }

                override fun newArray(size: Int): Array<CodeExpired?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object WrongValue : Action("MFA - Wrong OTP Attempt") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<WrongValue> = object : Parcelable.Creator<WrongValue> {
                override fun createFromParcel(parcel: Parcel): WrongValue {
                    parcel.readInt()
                    return WrongValue
                }

                override fun newArray(size: Int): Array<WrongValue?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Its parcel format matches every other singleton, so any change to the placeholder scheme
         * must be made to all of them together.
         */
        object GetNewCode : Action("MFA - Get A New Code") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<GetNewCode> = object : Parcelable.Creator<GetNewCode> {
                override fun createFromParcel(parcel: Parcel): GetNewCode {
                    parcel.readInt()
                    return GetNewCode
                }

                override fun newArray(size: Int): Array<GetNewCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The description embeds the channel as given, for example channel "A" gives "MFA -
         * Selected A". Like the other data-carrying classes, it has no value equality.
         */
        class SelectedChannel(val channel: String) : Action("MFA - Selected $channel") {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The channel is a non-null String, so the parcel always holds a real string here.
                parcel.writeString(channel)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SelectedChannel> {
                override fun createFromParcel(parcel: Parcel): SelectedChannel {
                    // readString is nullable to Kotlin, and the !! throws a NullPointerException
                    // if it finds null. That can only happen when the parcel does not hold what
                    // the method above wrote, for example after an earlier read left the parcel
                    // out of step.
                    val channel = parcel.readString()!!
                    return SelectedChannel(channel)
                }

                override fun newArray(size: Int): Array<SelectedChannel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
