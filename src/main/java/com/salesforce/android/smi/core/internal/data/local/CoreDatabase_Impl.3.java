package com.salesforce.android.smi.core.internal.data.local;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.ui.AuthTokenDao;
import app.ui.AuthTokenDaoImpl;
import app.ui.BaseFormDao;
import util.BaseFormDaoImpl;
import app.ui.CapabilitiesTokenDao;
import util.ChatSessionDao;
import app.ui.ClientMenuDao;
import app.ui.ClientMenuDaoImpl;
import app.ui.ClientMenuOptionItemDao;
import app.ui.ConversationEntryDao;
import util.ConversationEntryDaoImpl;
import app.ui.ConversationEntryMigration4To5;
import app.ui.ConversationMigration9To10;
import app.ui.ConversationParticipantCrossRefDao;
import app.ui.ConversationParticipantDao;
import app.ui.DatabaseAnswerDao;
import app.ui.DatabaseOptionDao;
import app.ui.DatabaseOptionItemCrossRefDaoImpl;
import app.ui.DatabaseOptionItemDao;
import app.ui.DatabaseQuestionDao;
import app.ui.DatabaseWebViewDao;
import app.ui.DatePickerInputDaoImpl;
import app.ui.DeploymentDao;
import app.ui.DeviceDaoBase;
import app.ui.DeviceTokenDao;
import util.DeviceTokenDaoImpl;
import app.ui.EntryDao;
import app.ui.EntryDao2;
import app.ui.EntryDaoBase;
import util.EntryDaoImpl;
import app.ui.FormEntityDao;
import app.ui.FormErrorDao;
import app.ui.FormErrorDaoBase;
import app.ui.FormInputDao;
import app.ui.FormOptionItemCrossRefDao;
import app.ui.FormOptionItemDaoBase;
import app.ui.FormOptionSelectionDao;
import app.ui.FormPayloadDaoBase;
import app.ui.FormResponseDao;
import app.ui.FormResultDaoBase;
import app.ui.InputSectionDaoBase;
import app.ui.InputValueDao;
import app.ui.InputValueDaoImpl;
import app.ui.ItemDaoBase;
import app.ui.Migration10To11;
import app.ui.Migration6To7;
import app.ui.MessageDao_Impl;
import app.ui.NotificationTokenDao;
import app.ui.OptionItemDao;
import app.ui.OptionRemoteSource;
import app.ui.OptionSyncTask;
import app.ui.ParticipantCrossRefDao;
import app.ui.ParticipantDaoImpl;
import app.ui.ParticipantMigration8To9;
import app.ui.PreChatFieldMigration3To4;
import app.ui.RecordResultDao;
import app.ui.RichLinkDaoImpl;
import app.ui.RoomActiveParticipantReader;
import app.ui.RoomClientMenuOptionItemDao;
import app.ui.RoutingResultDao;
import app.ui.RoutingResultDao2;
import app.ui.RoutingResultMigration1To2;
import app.ui.RoutingWorkDaoImpl;
import app.ui.SectionDaoBase;
import app.ui.SelectInputDao;
import app.ui.SelectInputDaoBase;
import app.ui.SenderDao;
import app.ui.SingleInputSectionDao;
import app.ui.UnknownEntryDao;
import app.ui.UnknownEntryDaoBase;
import app.ui.UserDao;
import app.ui.ValueDao;
import app.ui.ActiveParticipantReader;
import app.ui.LookupDaoBase;
import app.ui.WebViewMigration5To6;
import app.ui.AttachmentDaoImpl;

/**
 * Lazily creates the DAOs of the database and supplies its automatic migrations.
 */
public final class CoreDatabase_Impl extends CoreDatabase {
  /**
   * Every cached DAO field is volatile because each getter reads it before taking the lock.
   * Volatile ensures that a thread seeing a non-null reference also sees everything the DAO's
   * constructor wrote. Without it, a thread could receive a partly built instance.
   */
  private volatile FormErrorDaoBase formErrorDao;

  private volatile FormResultDaoBase formResultDao;

  private volatile LookupDaoBase lookupDao;

  private volatile FormOptionItemDaoBase formOptionItemDao;

  private volatile ItemDaoBase itemDao;

  private volatile CapabilitiesTokenDao capabilitiesTokenDao;

  private volatile DatabaseQuestionDao databaseQuestionDao;

  private volatile EntryDao entryDao;

  private volatile ClientMenuOptionItemDao clientMenuOptionItemDao;

  private volatile ChatSessionDao chatSessionDao;

  private volatile AuthTokenDao authTokenDao;

  private volatile ClientMenuDao clientMenuDao;

  private volatile OptionSyncTask optionSyncTask;

  private volatile SenderDao senderDao;

  private volatile UserDao userDao;

  private volatile EntryDaoBase entryDaoBase;

  private volatile SectionDaoBase sectionDao;

  private volatile ValueDao valueDao;

  private volatile ConversationEntryDao conversationEntryDao;

  private volatile InputValueDao inputValueDao;

  private volatile DatabaseAnswerDao databaseAnswerDao;

  private volatile DeviceDaoBase deviceDao;

  private volatile FormEntityDao formEntityDao;

  private volatile RoutingResultDao routingResultDao;

  private volatile DatabaseOptionItemDao databaseOptionItemDao;

  private volatile DatabaseOptionDao databaseOptionDao;

  private volatile InputSectionDaoBase inputSectionDao;

  private volatile SelectInputDaoBase selectInputDao;

  private volatile BaseFormDao baseFormDao;

  private volatile DeviceTokenDao deviceTokenDao;

  private volatile UnknownEntryDaoBase unknownEntryDaoBase;

  private volatile OptionRemoteSource optionRemoteSource;

  private volatile FormPayloadDaoBase formPayloadDao;

  private volatile ActiveParticipantReader activeParticipantReader;

  /**
   * Room selects these migrations by their start and end versions, not by their position in the
   * list. A new schema version needs its step returned here or registered on the builder, or an
   * older on-disk database cannot be upgraded. Arrays.asList returns a fixed-size list, so callers
   * cannot add or remove entries. A fresh list and fresh migration objects are built on every
   * call.
   */
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> spec) {
    return Arrays.asList(new RoutingResultMigration1To2(), new PreChatFieldMigration3To4(),
        new ConversationEntryMigration4To5(), new WebViewMigration5To6(), new Migration6To7(), new ParticipantMigration8To9(),
        new ConversationMigration9To10(), new Migration10To11());
  }

  /**
   * This is empty because none of the auto migrations above needs an AutoMigrationSpec instance.
   * If one gains a spec class, that class has to be listed here and supplied to the builder.
   * Otherwise Room rejects the configuration when the database is built.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public UserDao userDao() {
    // Fast path: once the DAO exists, later calls return it without locking.
    if (userDao != null) {
      return userDao;
    } else {
      // The lock is the database object itself, and every DAO getter in this class shares it. So
      // the first-time creation of any two DAOs is serialized, even when they are different types.
      synchronized(this) {
        // Re-check inside the lock. Another thread may have created the DAO between the unlocked
        // check and acquiring the monitor. Skipping this would build a second instance and
        // overwrite the first, so two callers could hold different DAOs.
        if(userDao == null) {
          // The DAO is given this database and is cached for the database's lifetime. After this
          // assignment the field is never reset, so every later call returns this same object.
          userDao = new DeploymentDao(this);
        }
        // The field is read again here rather than using a local. A thread that waited on the lock
        // therefore gets the instance created by whichever thread got there first.
        return userDao;
      }
    }
  }

  @Override
  public AuthTokenDao authTokenDao() {
    if (authTokenDao != null) {
      return authTokenDao;
    } else {
      synchronized(this) {
        if(authTokenDao == null) {
          authTokenDao = new AuthTokenDaoImpl(this);
        }
        return authTokenDao;
      }
    }
  }

  /**
   * This follows the same scheme as userDao(): the first call creates the DAO under the shared
   * lock, and later calls return the cached one without locking. The field's declared type is the
   * interface the caller sees, whatever class is constructed.
   */
  @Override
  public DeviceDaoBase deviceDao() {
    if (deviceDao != null) {
      return deviceDao;
    } else {
      synchronized(this) {
        if(deviceDao == null) {
          deviceDao = new NotificationTokenDao(this);
        }
        return deviceDao;
      }
    }
  }

  @Override
  public CapabilitiesTokenDao capabilitiesTokenDao() {
    if (capabilitiesTokenDao != null) {
      return capabilitiesTokenDao;
    } else {
      synchronized(this) {
        if(capabilitiesTokenDao == null) {
          capabilitiesTokenDao = new ParticipantDaoImpl(this);
        }
        return capabilitiesTokenDao;
      }
    }
  }

  /**
   * Construction happens while the database monitor is held. A DAO constructor that itself calls
   * another getter on this database re-enters the same monitor on the same thread, which Java
   * allows, so it does not deadlock.
   */
  @Override
  public ClientMenuDao clientMenuDao() {
    if (clientMenuDao != null) {
      return clientMenuDao;
    } else {
      synchronized(this) {
        if(clientMenuDao == null) {
          clientMenuDao = new ClientMenuDaoImpl(this);
        }
        return clientMenuDao;
      }
    }
  }

  @Override
  public DeviceTokenDao deviceTokenDao() {
    if (deviceTokenDao != null) {
      return deviceTokenDao;
    } else {
      synchronized(this) {
        if(deviceTokenDao == null) {
          deviceTokenDao = new DeviceTokenDaoImpl(this);
        }
        return deviceTokenDao;
      }
    }
  }

  /**
   * As with every getter here, a null result is never returned: the field is assigned inside the
   * lock before it is read back.
   */
  @Override
  public EntryDao entryDao() {
    if (entryDao != null) {
      return entryDao;
    } else {
      synchronized(this) {
        if(entryDao == null) {
          entryDao = new EntryDaoImpl(this);
        }
        return entryDao;
      }
    }
  }

  @Override
  public ActiveParticipantReader activeParticipantReader() {
    if (activeParticipantReader != null) {
      return activeParticipantReader;
    } else {
      synchronized(this) {
        if(activeParticipantReader == null) {
          activeParticipantReader = new RoomActiveParticipantReader(this);
        }
        return activeParticipantReader;
      }
    }
  }

  @Override
  public ConversationEntryDao conversationEntryDao() {
    if (conversationEntryDao != null) {
      return conversationEntryDao;
    } else {
      synchronized(this) {
        if(conversationEntryDao == null) {
          conversationEntryDao = new ConversationEntryDaoImpl(this);
        }
        return conversationEntryDao;
      }
    }
  }

  @Override
  public LookupDaoBase lookupDao() {
    if (lookupDao != null) {
      return lookupDao;
    } else {
      synchronized(this) {
        if(lookupDao == null) {
          lookupDao = new MessageDao_Impl(this);
        }
        return lookupDao;
      }
    }
  }

  @Override
  public EntryDaoBase entryDaoBase() {
    if (entryDaoBase != null) {
      return entryDaoBase;
    } else {
      synchronized(this) {
        if(entryDaoBase == null) {
          entryDaoBase = new EntryDao2(this);
        }
        return entryDaoBase;
      }
    }
  }

  @Override
  public RoutingResultDao routingResultDao() {
    if (routingResultDao != null) {
      return routingResultDao;
    } else {
      synchronized(this) {
        if(routingResultDao == null) {
          routingResultDao = new RoutingResultDao2(this);
        }
        return routingResultDao;
      }
    }
  }

  @Override
  public DatabaseOptionItemDao databaseOptionItemDao() {
    if (databaseOptionItemDao != null) {
      return databaseOptionItemDao;
    } else {
      synchronized(this) {
        if(databaseOptionItemDao == null) {
          databaseOptionItemDao = new RoutingWorkDaoImpl(this);
        }
        return databaseOptionItemDao;
      }
    }
  }

  @Override
  public DatabaseQuestionDao databaseQuestionDao() {
    if (databaseQuestionDao != null) {
      return databaseQuestionDao;
    } else {
      synchronized(this) {
        if(databaseQuestionDao == null) {
          databaseQuestionDao = new AttachmentDaoImpl(this);
        }
        return databaseQuestionDao;
      }
    }
  }

  @Override
  public DatabaseOptionDao databaseOptionDao() {
    if (databaseOptionDao != null) {
      return databaseOptionDao;
    } else {
      synchronized(this) {
        if(databaseOptionDao == null) {
          databaseOptionDao = new RichLinkDaoImpl(this);
        }
        return databaseOptionDao;
      }
    }
  }

  @Override
  public DatabaseAnswerDao databaseAnswerDao() {
    if (databaseAnswerDao != null) {
      return databaseAnswerDao;
    } else {
      synchronized(this) {
        if(databaseAnswerDao == null) {
          databaseAnswerDao = new OptionItemDao(this);
        }
        return databaseAnswerDao;
      }
    }
  }

  @Override
  public OptionRemoteSource optionRemoteSource() {
    if (optionRemoteSource != null) {
      return optionRemoteSource;
    } else {
      synchronized(this) {
        if(optionRemoteSource == null) {
          optionRemoteSource = new DatabaseWebViewDao(this);
        }
        return optionRemoteSource;
      }
    }
  }

  @Override
  public UnknownEntryDaoBase unknownEntryDaoBase() {
    if (unknownEntryDaoBase != null) {
      return unknownEntryDaoBase;
    } else {
      synchronized(this) {
        if(unknownEntryDaoBase == null) {
          unknownEntryDaoBase = new UnknownEntryDao(this);
        }
        return unknownEntryDaoBase;
      }
    }
  }

  @Override
  public ValueDao valueDao() {
    if (valueDao != null) {
      return valueDao;
    } else {
      synchronized(this) {
        if(valueDao == null) {
          valueDao = new FormInputDao(this);
        }
        return valueDao;
      }
    }
  }

  @Override
  public InputSectionDaoBase inputSectionDao() {
    if (inputSectionDao != null) {
      return inputSectionDao;
    } else {
      synchronized(this) {
        if(inputSectionDao == null) {
          inputSectionDao = new SingleInputSectionDao(this);
        }
        return inputSectionDao;
      }
    }
  }

  @Override
  public SelectInputDaoBase selectInputDao() {
    if (selectInputDao != null) {
      return selectInputDao;
    } else {
      synchronized(this) {
        if(selectInputDao == null) {
          selectInputDao = new SelectInputDao(this);
        }
        return selectInputDao;
      }
    }
  }

  /**
   * The returned object is built once per database instance. Code that needs fresh state cannot
   * get it by calling this getter again.
   */
  @Override
  public OptionSyncTask optionSyncTask() {
    if (optionSyncTask != null) {
      return optionSyncTask;
    } else {
      synchronized(this) {
        if(optionSyncTask == null) {
          optionSyncTask = new DatePickerInputDaoImpl(this);
        }
        return optionSyncTask;
      }
    }
  }

  @Override
  public BaseFormDao baseFormDao() {
    if (baseFormDao != null) {
      return baseFormDao;
    } else {
      synchronized(this) {
        if(baseFormDao == null) {
          baseFormDao = new BaseFormDaoImpl(this);
        }
        return baseFormDao;
      }
    }
  }

  @Override
  public FormResultDaoBase formResultDao() {
    if (formResultDao != null) {
      return formResultDao;
    } else {
      synchronized(this) {
        if(formResultDao == null) {
          formResultDao = new FormResponseDao(this);
        }
        return formResultDao;
      }
    }
  }

  @Override
  public FormErrorDaoBase formErrorDao() {
    if (formErrorDao != null) {
      return formErrorDao;
    } else {
      synchronized(this) {
        if(formErrorDao == null) {
          formErrorDao = new FormErrorDao(this);
        }
        return formErrorDao;
      }
    }
  }

  @Override
  public FormPayloadDaoBase formPayloadDao() {
    if (formPayloadDao != null) {
      return formPayloadDao;
    } else {
      synchronized(this) {
        if(formPayloadDao == null) {
          formPayloadDao = new RecordResultDao(this);
        }
        return formPayloadDao;
      }
    }
  }

  /**
   * All getters are independent. Calling one never creates another DAO, so unused DAOs are never
   * instantiated.
   */
  @Override
  public InputValueDao inputValueDao() {
    if (inputValueDao != null) {
      return inputValueDao;
    } else {
      synchronized(this) {
        if(inputValueDao == null) {
          inputValueDao = new InputValueDaoImpl(this);
        }
        return inputValueDao;
      }
    }
  }

  @Override
  public ChatSessionDao chatSessionDao() {
    if (chatSessionDao != null) {
      return chatSessionDao;
    } else {
      synchronized(this) {
        if(chatSessionDao == null) {
          chatSessionDao = new ConversationParticipantCrossRefDao(this);
        }
        return chatSessionDao;
      }
    }
  }

  @Override
  public SenderDao senderDao() {
    if (senderDao != null) {
      return senderDao;
    } else {
      synchronized(this) {
        if(senderDao == null) {
          senderDao = new ConversationParticipantDao(this);
        }
        return senderDao;
      }
    }
  }

  @Override
  public SectionDaoBase sectionDao() {
    if (sectionDao != null) {
      return sectionDao;
    } else {
      synchronized(this) {
        if(sectionDao == null) {
          sectionDao = new ParticipantCrossRefDao(this);
        }
        return sectionDao;
      }
    }
  }

  @Override
  public FormEntityDao formEntityDao() {
    if (formEntityDao != null) {
      return formEntityDao;
    } else {
      synchronized(this) {
        if(formEntityDao == null) {
          formEntityDao = new DatabaseOptionItemCrossRefDaoImpl(this);
        }
        return formEntityDao;
      }
    }
  }

  @Override
  public ClientMenuOptionItemDao clientMenuOptionItemDao() {
    if (clientMenuOptionItemDao != null) {
      return clientMenuOptionItemDao;
    } else {
      synchronized(this) {
        if(clientMenuOptionItemDao == null) {
          clientMenuOptionItemDao = new RoomClientMenuOptionItemDao(this);
        }
        return clientMenuOptionItemDao;
      }
    }
  }

  @Override
  public FormOptionItemDaoBase formOptionItemDao() {
    if (formOptionItemDao != null) {
      return formOptionItemDao;
    } else {
      synchronized(this) {
        if(formOptionItemDao == null) {
          formOptionItemDao = new FormOptionItemCrossRefDao(this);
        }
        return formOptionItemDao;
      }
    }
  }

  /**
   * This is the last lazily created DAO. Adding a new one means a new volatile field plus a getter
   * with the same unlocked check, lock, re-check and assignment order. Dropping the re-check or
   * the volatile breaks the single-instance guarantee under concurrent first use.
   */
  @Override
  public ItemDaoBase itemDao() {
    if (itemDao != null) {
      return itemDao;
    } else {
      synchronized(this) {
        if(itemDao == null) {
          itemDao = new FormOptionSelectionDao(this);
        }
        return itemDao;
      }
    }
  }
}
