/*
 * Defines navigation route strings for the account-linking flow. The link and terms routes each
 * have a pattern with {refId} and {accountId} placeholders, named by REF_ID_ARG and
 * ACCOUNT_ID_ARG, and a builder that fills them in.
 */
package app.ui

public object LinkAccountRoutes {
   public const val ACCOUNT_ID_ARG: String = "accountId"

   public const val FLINKS: String = "c.m.m.flinks"
   public const val FLINKS_MFA: String = "c.m.m.flinks.mfa"
   public const val FLINKS_SUCCESS: String = "c.m.m.flinks.success"

   public const val LINK_EXTERNAL_ACCOUNT: String = "linkExternalAccount"

   public const val REF_ID_ARG: String = "refId"

   public object LinkRoute {
      public const val PATTERN: String = "c.m.m.flinks.link/{refId}/{accountId}"

      /**
       * Puts the values in as they are, so route("r1", "a2") gives "c.m.m.flinks.link/r1/a2".
       */
      fun route(refId: String, accountId: String): String {
         return "c.m.m.flinks.link/" + refId + "/" + accountId
      }
   }

   public object TermsRoute {
      public const val PATTERN: String = "c.m.m.terms/{refId}/{accountId}"

      /**
       * For a key with refId "r1" and accountId "a2", this gives "c.m.m.terms/r1/a2", which
       * matches PATTERN.
       */
      fun route(key: LinkAccountKey): String {
         return "c.m.m.terms/" + key.refId + "/" + key.accountId
      }
   }
}
