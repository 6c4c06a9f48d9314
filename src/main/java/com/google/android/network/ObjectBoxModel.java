/*
 * Builds the ObjectBox schema for the app's stored entities and returns a store builder that
 * carries both the schema bytes and each entity's generated info object. createBoxStore first
 * calls buildModelBytes. That method passes one shared ModelBuilder through 26 define methods,
 * each of which opens an entity, gives it an id/uid pair, declares its properties with type codes,
 * flags and optional index ids, then closes it. The resulting byte array is the BoxStoreBuilder
 * constructor argument, and the 26 matching entity info objects are registered on that builder
 * afterwards. The class keeps no state: every call rebuilds the model from a fresh ModelBuilder
 * and returns a builder the caller still has to build.
 */
package com.google.android.network;

import com.evdenia.dtos.entity.AllAppLinkEntity_;
import com.evdenia.dtos.entity.App_;
import com.evdenia.dtos.entity.BrandingEntity_;
import com.evdenia.dtos.entity.Contact_;
import com.evdenia.dtos.entity.Flashcard_;
import com.evdenia.dtos.entity.HtmlTemplatePage_;
import com.evdenia.dtos.entity.KeyValPair_;
import com.evdenia.dtos.entity.MediaFile_;
import com.evdenia.dtos.entity.Menu_;
import com.evdenia.dtos.entity.PERFilesEntity_;
import com.evdenia.dtos.entity.PERSetEntity_;
import com.evdenia.dtos.entity.PERSet_;
import com.evdenia.dtos.entity.PromotedAppLinkEntity_;
import com.evdenia.dtos.entity.Quote_;
import com.evdenia.dtos.entity.SectionStatusEntity_;
import com.evdenia.dtos.entity.Section_;
import com.evdenia.dtos.entity.SimilarAppLinkEntity_;
import com.evdenia.dtos.entity.SocialMediaLink_;
import com.evdenia.dtos.entity.StaticData_;
import com.evdenia.dtos.entity.Story_;
import com.evdenia.dtos.entity.TBMParamEntity_;
import com.evdenia.dtos.entity.TBMParamPairEntity_;
import com.evdenia.dtos.entity.TBMTemplateEntity_;
import com.evdenia.dtos.entity.UpdateLogEntity_;
import com.evdenia.dtos.entity.WebUrl_;
import com.evdenia.dtos.models.AppConfProperty_;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/** Defines the ObjectBox data model and registers all entity infos on a store builder. */
public class ObjectBoxModel {
  /**
   * The model bytes must exist before the builder, since they are its constructor argument; entity
   * registrations follow on that builder. The registrations cover the same 26 entities as
   * buildModelBytes, in the same order. Each pairs an underscore-suffixed info class with the name
   * string its define method passes to modelBuilder.entity, for example PERSet_ with "PERSet" and
   * PERSetEntity_ with "PERSetEntity". The builder is returned unbuilt, so opening the store is
   * left to the caller.
   */
  public static BoxStoreBuilder createBoxStore() {
    BoxStoreBuilder storeBuilder = new BoxStoreBuilder(buildModelBytes());
    storeBuilder.entity(AllAppLinkEntity_.__INSTANCE);
    storeBuilder.entity(App_.__INSTANCE);
    // AppConfProperty_ is the only registered info class imported from the models package; every
    // other one comes from the entity package.
    storeBuilder.entity(AppConfProperty_.__INSTANCE);
    storeBuilder.entity(BrandingEntity_.__INSTANCE);
    storeBuilder.entity(Contact_.__INSTANCE);
    storeBuilder.entity(Flashcard_.__INSTANCE);
    storeBuilder.entity(HtmlTemplatePage_.__INSTANCE);
    storeBuilder.entity(KeyValPair_.__INSTANCE);
    storeBuilder.entity(MediaFile_.__INSTANCE);
    storeBuilder.entity(Menu_.__INSTANCE);
    storeBuilder.entity(PERFilesEntity_.__INSTANCE);
    // PERSet_ and PERSetEntity_ are two separate entities. PERSetEntity holds the model's only
    // relation, and that relation targets PERSet.
    storeBuilder.entity(PERSet_.__INSTANCE);
    storeBuilder.entity(PERSetEntity_.__INSTANCE);
    storeBuilder.entity(PromotedAppLinkEntity_.__INSTANCE);
    storeBuilder.entity(Quote_.__INSTANCE);
    storeBuilder.entity(Section_.__INSTANCE);
    storeBuilder.entity(SectionStatusEntity_.__INSTANCE);
    storeBuilder.entity(SimilarAppLinkEntity_.__INSTANCE);
    storeBuilder.entity(SocialMediaLink_.__INSTANCE);
    storeBuilder.entity(StaticData_.__INSTANCE);
    storeBuilder.entity(Story_.__INSTANCE);
    storeBuilder.entity(TBMParamEntity_.__INSTANCE);
    storeBuilder.entity(TBMParamPairEntity_.__INSTANCE);
    storeBuilder.entity(TBMTemplateEntity_.__INSTANCE);
    storeBuilder.entity(UpdateLogEntity_.__INSTANCE);
    storeBuilder.entity(WebUrl_.__INSTANCE);
    return storeBuilder;
  }

  /**
   * Serializes the schema. A single ModelBuilder is created here and passed by reference to every
   * define method. Each method appends one entity in call order and returns nothing, so all of its
   * effect is on this shared builder until build() turns the whole model into bytes.
   */
  private static byte[] buildModelBytes() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // The (31, uid) pair repeats BrandingEntity's own entity id and uid exactly. Entity ids used
    // below run from 2 to 31, with 1, 3, 4, 5 and 23 unassigned, so 31 is the highest entity id in
    // the model.
    modelBuilder.lastEntityId(31,3324864714903116242L);
    // The (30, uid) pair matches the index on BrandingEntity.deviceId. That is the highest of the
    // 22 index ids assigned below; AppConfProperty and the three TBM entities declare no index.
    modelBuilder.lastIndexId(30,8706265867063914407L);
    // The (4, uid) pair is the id and uid of the model's only relation, PERSetEntity.resourceSets.
    modelBuilder.lastRelationId(4,303017716537980191L);
    defineAllAppLinkEntity(modelBuilder);
    defineAppEntity(modelBuilder);
    defineAppConfPropertyEntity(modelBuilder);
    defineBrandingEntity(modelBuilder);
    defineContactEntity(modelBuilder);
    defineFlashcardEntity(modelBuilder);
    defineHtmlTemplatePageEntity(modelBuilder);
    defineKeyValPairEntity(modelBuilder);
    defineMediaFileEntity(modelBuilder);
    defineMenuEntity(modelBuilder);
    definePERFilesEntity(modelBuilder);
    definePERSetEntity(modelBuilder);
    definePERSetEntityEntity(modelBuilder);
    definePromotedAppLinkEntity(modelBuilder);
    defineQuoteEntity(modelBuilder);
    defineSectionEntity(modelBuilder);
    defineSectionStatusEntity(modelBuilder);
    defineSimilarAppLinkEntity(modelBuilder);
    defineSocialMediaLinkEntity(modelBuilder);
    defineStaticDataEntity(modelBuilder);
    defineStoryEntity(modelBuilder);
    defineTBMParamEntity(modelBuilder);
    defineTBMParamPairEntity(modelBuilder);
    defineTBMTemplateEntity(modelBuilder);
    defineUpdateLogEntity(modelBuilder);
    defineWebUrlEntity(modelBuilder);
    // build() runs after the last define call, so the bytes include all 26 entities appended
    // above.
    return modelBuilder.build();
  }

  /**
   * The property named id is declared last here yet carries property id 4, and lastPropertyId
   * repeats that pair. The last id therefore follows the numbering, not the line order.
   * PromotedAppLinkEntity and SimilarAppLinkEntity repeat this shape exactly: pkg, logo, title, id
   * as ids 1 to 4, with pkg indexed.
   */
  private static void defineAllAppLinkEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AllAppLinkEntity");
    // Every entity gets an (id, uid) pair plus a lastPropertyId pair. In 25 of the 26 entities,
    // the lastPropertyId pair equals the id and uid of that entity's highest-numbered property, as
    // with id 4 here. PERSet is the one where they differ.
    entityBuilder.id(24,112692971894145542L).lastPropertyId(4,388270058583117621L);
    // Every entity in this model gets the same entity-level flag value 1.
    entityBuilder.flags(1);
    // Flag value 34848 appears only on string-typed (9) properties in this file, always together
    // with an indexId. Each entity that has an index has exactly one such property; here it is
    // pkg, under index id 21.
    entityBuilder.property("pkg",9).id(1,5993268044049276243L).flags(34848).indexId(21,9193165632127078661L);
    entityBuilder.property("logo",9).id(2,4009475113494680013L);
    entityBuilder.property("title",9).id(3,3089748661575273616L);
    // Flag value 1 sits on exactly one property per entity, and that property is always of type 6.
    entityBuilder.property("id",6).id(4,388270058583117621L).flags(1);
    entityBuilder.entityDone();
  }

  /**
   * App's lastPropertyId names 14, the id of imgUuids. Its uuid index uses id 29, the second
   * highest index id after BrandingEntity's 30.
   */
  private static void defineAppEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("App");
    entityBuilder.id(30,6865889712908926372L).lastPropertyId(14,7777521638068104183L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,4233090669142488166L).flags(1);
    entityBuilder.property("uuid",9).id(2,1531630822833891181L).flags(34848).indexId(29,4396373517271705135L);
    entityBuilder.property("title",9).id(3,4976921884231254801L);
    entityBuilder.property("logo",9).id(4,5760721974668253297L);
    // Throughout the model, flags(2) is given only to non-string types (codes 1, 5, 6 and 30),
    // never to type 9.
    entityBuilder.property("homeLayoutType",6).id(5,4532277264692910719L).flags(2);
    // itemCount is type 5 here and in Menu, but type 6 in Section.
    entityBuilder.property("itemCount",5).id(6,195030683974670366L).flags(2);
    entityBuilder.property("themeType",6).id(7,292602585770821091L).flags(2);
    entityBuilder.property("bgImageUrl",9).id(8,5727497765245632360L);
    entityBuilder.property("tinyUrl",9).id(9,3067799353109593733L);
    // tags is one of five type-30 properties in the model, alongside Menu.tags, Section.tags,
    // MediaFile.slideImages and PERFilesEntity.files. All five carry flags(2).
    entityBuilder.property("tags",30).id(10,2955988252851674593L).flags(2);
    entityBuilder.property("appFeatures",9).id(11,5439020403375324226L);
    entityBuilder.property("likeEnabledSectionTypes",9).id(12,4863273963629230524L);
    entityBuilder.property("quoteUuids",9).id(13,4381167209301801820L);
    entityBuilder.property("imgUuids",9).id(14,7777521638068104183L);
    entityBuilder.entityDone();
  }

  /**
   * Defines no index. Its only flagged property is the id, so its type-1 and type-6 fields have no
   * flags(2), unlike SectionStatusEntity.isUpdateAvailable. The property names primiumAppPkg and
   * popupThresold are part of the schema as written.
   */
  private static void defineAppConfPropertyEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AppConfProperty");
    entityBuilder.id(2,5036815408200938479L).lastPropertyId(9,5454642555587997922L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,3723270646493174622L).flags(1);
    entityBuilder.property("primiumAppPkg",9).id(2,5304167804197304889L);
    entityBuilder.property("enableInterstitialAds",1).id(3,5376671412937540359L);
    entityBuilder.property("popupThresold",6).id(4,2329321553133424178L);
    entityBuilder.property("enableBlogLink",1).id(5,8920912117818705301L);
    entityBuilder.property("enableBuyGiftLink",1).id(6,8515198322402118506L);
    entityBuilder.property("enablePlayGameLink",1).id(7,2593193305621360447L);
    entityBuilder.property("enableBuyMeCoffeeLink",1).id(8,4405964287079930407L);
    entityBuilder.property("basePathCheckFrequency",6).id(9,5454642555587997922L);
    entityBuilder.entityDone();
  }

  /**
   * The highest entity id (31) and the highest index id (30, on deviceId) both sit in this entity,
   * which is why buildModelBytes repeats both pairs. lastPropertyId 20 matches
   * businessSocialMediaLogo.
   */
  private static void defineBrandingEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BrandingEntity");
    entityBuilder.id(31,3324864714903116242L).lastPropertyId(20,4634790950354864540L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,6535007304757922990L).flags(1);
    entityBuilder.property("deviceId",9).id(2,9156370004670490807L).flags(34848).indexId(30,8706265867063914407L);
    entityBuilder.property("personalDesignation",9).id(3,8061612335714274194L);
    entityBuilder.property("personalSocialMediaId",9).id(4,6070549838847677169L);
    // The two SocialMediaLogo properties are type 5, while every other logo-named property in the
    // model is type 9.
    entityBuilder.property("personalSocialMediaLogo",5).id(5,6317323866391894236L);
    entityBuilder.property("personalName",9).id(6,1286492200735393290L);
    entityBuilder.property("personalEmailId",9).id(7,2134546943455689024L);
    entityBuilder.property("personalWebsite",9).id(8,8055279550123708693L);
    entityBuilder.property("personalMobile",9).id(9,621948635395243376L);
    entityBuilder.property("personalLogo",9).id(10,8011277207911993497L);
    entityBuilder.property("personalLogoBase64",9).id(11,8829919145038988044L);
    entityBuilder.property("businessLogo",9).id(12,8240529444641748301L);
    entityBuilder.property("businessLogoBase64",9).id(13,5896895992484781308L);
    entityBuilder.property("businessAddress",9).id(14,6030371420821295200L);
    entityBuilder.property("businessMobile",9).id(15,3141218920896760126L);
    entityBuilder.property("businessWebsite",9).id(16,4143770507304781784L);
    entityBuilder.property("businessEmailId",9).id(17,6283032323176934664L);
    entityBuilder.property("businessName",9).id(18,7231585744445364511L);
    entityBuilder.property("businessSocialMediaId",9).id(19,9162144414633919706L);
    entityBuilder.property("businessSocialMediaLogo",5).id(20,4634790950354864540L);
    entityBuilder.entityDone();
  }

  /**
   * Contact's uuid index has id 5, the lowest index id in the model. Its lastPropertyId uid
   * matches liked, property 13.
   */
  private static void defineContactEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Contact");
    entityBuilder.id(6,760945565766600712L).lastPropertyId(13,25597019472445687L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,9084658934853901506L).flags(1);
    entityBuilder.property("uuid",9).id(2,5189513249277377463L).flags(34848).indexId(5,2353299623896429877L);
    entityBuilder.property("logo",9).id(3,4646059781234902927L);
    entityBuilder.property("title",9).id(4,5073750348539629070L);
    entityBuilder.property("detail",9).id(5,926413402340358861L);
    entityBuilder.property("email",9).id(6,2856362889256875840L);
    entityBuilder.property("phoneNumber",9).id(7,7162284252754233996L);
    entityBuilder.property("phoneNumberAction",9).id(8,7144464045535314177L);
    entityBuilder.property("website",9).id(9,5762487635517675965L);
    entityBuilder.property("address",9).id(10,7685010853929805274L);
    entityBuilder.property("sectionUuid",9).id(11,7762443456159931218L);
    // displayOrder is type 5 with flags(2) in every entity that defines it.
    entityBuilder.property("displayOrder",5).id(12,2500277088784649073L).flags(2);
    entityBuilder.property("liked",1).id(13,25597019472445687L);
    entityBuilder.entityDone();
  }

  /**
   * The three numeric fields mark, negativeMark and displayOrder are all type 5 with flags(2). The
   * string uuid carries the index, under id 6.
   */
  private static void defineFlashcardEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Flashcard");
    entityBuilder.id(7,5470571802962946850L).lastPropertyId(10,697059711856295849L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,9139636820517085543L).flags(1);
    entityBuilder.property("uuid",9).id(2,7969192145774628445L).flags(34848).indexId(6,5655679899571816704L);
    entityBuilder.property("sectionUuid",9).id(3,2769125890168801436L);
    entityBuilder.property("question",9).id(4,1787477862625086069L);
    entityBuilder.property("answer",9).id(5,8442800042750242097L);
    entityBuilder.property("hint",9).id(6,4811005555672964377L);
    entityBuilder.property("logo",9).id(7,604925655753875556L);
    entityBuilder.property("mark",5).id(8,303789990568104153L).flags(2);
    entityBuilder.property("negativeMark",5).id(9,6468826107143708706L).flags(2);
    entityBuilder.property("displayOrder",5).id(10,697059711856295849L).flags(2);
    entityBuilder.entityDone();
  }

  /**
   * lastPropertyId 8 repeats the pair of liked, the last declared property.
   */
  private static void defineHtmlTemplatePageEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HtmlTemplatePage");
    entityBuilder.id(8,1657369773350559840L).lastPropertyId(8,3880674147830487828L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,6956485313870806024L).flags(1);
    entityBuilder.property("uuid",9).id(2,653231944060269541L).flags(34848).indexId(7,6380689846894749520L);
    entityBuilder.property("title",9).id(3,7863636526138617983L);
    entityBuilder.property("detail",9).id(4,1517232792669582403L);
    entityBuilder.property("sectionUuid",9).id(5,8180750994743872399L);
    entityBuilder.property("page",9).id(6,9213218048959289369L);
    entityBuilder.property("displayOrder",5).id(7,6039451230775793099L).flags(2);
    entityBuilder.property("liked",1).id(8,3880674147830487828L);
    entityBuilder.entityDone();
  }

  /**
   * The indexed string is key rather than a uuid, under index id 24. value has no flags.
   */
  private static void defineKeyValPairEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("KeyValPair");
    entityBuilder.id(9,267035870500282008L).lastPropertyId(3,5854001969605344521L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,2586029536423026626L).flags(1);
    entityBuilder.property("key",9).id(2,4828955945676488665L).flags(34848).indexId(24,3994456519797390432L);
    entityBuilder.property("value",9).id(3,5854001969605344521L);
    entityBuilder.entityDone();
  }

  /**
   * slideImages is a type-30 property with flags(2). The uuid index uses id 8, and lastPropertyId
   * 11 matches liked.
   */
  private static void defineMediaFileEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MediaFile");
    entityBuilder.id(10,1229984371550679962L).lastPropertyId(11,594444181236840700L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,7356603758737542564L).flags(1);
    entityBuilder.property("uuid",9).id(2,4937063613874692446L).flags(34848).indexId(8,6900223954250023650L);
    entityBuilder.property("sectionUuid",9).id(3,1390839163268696167L);
    entityBuilder.property("url",9).id(4,312627767802546771L);
    entityBuilder.property("thumbUrl",9).id(5,3411870155810917210L);
    entityBuilder.property("title",9).id(6,67922802145141150L);
    entityBuilder.property("detail",9).id(7,6843079529497699476L);
    entityBuilder.property("source",9).id(8,6065073197449853351L);
    entityBuilder.property("displayOrder",5).id(9,6293413760180614541L).flags(2);
    entityBuilder.property("slideImages",30).id(10,370534375137322724L).flags(2);
    entityBuilder.property("liked",1).id(11,594444181236840700L);
    entityBuilder.entityDone();
  }

  /**
   * appUuid is a plain string with no index. The only indexed property is uuid, under index id 9.
   */
  private static void defineMenuEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Menu");
    entityBuilder.id(11,3467058467712191670L).lastPropertyId(10,8587830462950321409L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,5831168466148004579L).flags(1);
    entityBuilder.property("uuid",9).id(2,6997589727870941260L).flags(34848).indexId(9,452691916214826318L);
    entityBuilder.property("appUuid",9).id(3,9092080125123135956L);
    entityBuilder.property("title",9).id(4,6995202913627406137L);
    entityBuilder.property("detail",9).id(5,9055680331772563842L);
    entityBuilder.property("logo",9).id(6,8934123531301235511L);
    entityBuilder.property("itemCount",5).id(7,5011788467016422535L).flags(2);
    entityBuilder.property("bgImageUrl",9).id(8,5985212498767574565L);
    entityBuilder.property("displayOrder",5).id(9,8337090261498050269L).flags(2);
    entityBuilder.property("tags",30).id(10,8587830462950321409L).flags(2);
    entityBuilder.entityDone();
  }

  /**
   * files is type 30 with flags(2). type is a string here, whereas the type property in
   * PERSetEntity is a type-6 value.
   */
  private static void definePERFilesEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PERFilesEntity");
    entityBuilder.id(12,7112208521057053074L).lastPropertyId(6,2753462263418701056L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,950794710933305898L).flags(1);
    entityBuilder.property("uuid",9).id(2,1366336186727031660L).flags(34848).indexId(10,6299292286648481793L);
    entityBuilder.property("url",9).id(3,5079934813010797526L);
    entityBuilder.property("title",9).id(4,4591508140979013655L);
    entityBuilder.property("type",9).id(5,8766481700703321753L);
    entityBuilder.property("files",30).id(6,2753462263418701056L).flags(2);
    entityBuilder.entityDone();
  }

  /**
   * PERSet's (13, uid) pair is the target named by PERSetEntity's relation. lastPropertyId names
   * id 10 with a uid that no property here carries, while img4, with id 9, is the highest property
   * declared. This is the one entity where the two pairs differ.
   */
  private static void definePERSetEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PERSet");
    entityBuilder.id(13,6322240055935747462L).lastPropertyId(10,7444666025550895488L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,5193352504060011184L).flags(1);
    entityBuilder.property("uuid",9).id(2,1621225678853535067L).flags(34848).indexId(11,415810070038247097L);
    entityBuilder.property("parentUuid",9).id(3,8455453956818600781L);
    entityBuilder.property("title",9).id(4,548308142133690641L);
    entityBuilder.property("thumb",9).id(5,2936519109309163884L);
    entityBuilder.property("img1",9).id(6,7600814463674515831L);
    entityBuilder.property("img2",9).id(7,2460128677337803530L);
    entityBuilder.property("img3",9).id(8,9041754009819087648L);
    entityBuilder.property("img4",9).id(9,7004808243054549315L);
    entityBuilder.entityDone();
  }

  /**
   * Adds a relation on top of its properties. type is declared as type 6 with flags(2), and the
   * uuid index has id 12.
   */
  private static void definePERSetEntityEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PERSetEntity");
    entityBuilder.id(14,840504498110633681L).lastPropertyId(5,9003363847784486493L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,4108990573450776051L).flags(1);
    entityBuilder.property("uuid",9).id(2,5658863556178301163L).flags(34848).indexId(12,571206394654992563L);
    entityBuilder.property("url",9).id(3,7041002085132179024L);
    entityBuilder.property("title",9).id(4,961948570611125727L);
    entityBuilder.property("type",6).id(5,9003363847784486493L).flags(2);
    // many-relation to PERSet (entity 13)
    entityBuilder.relation("resourceSets",4,303017716537980191L,13,6322240055935747462L);
    entityBuilder.entityDone();
  }

  /**
   * Same shape as AllAppLinkEntity, with pkg indexed under id 22.
   */
  private static void definePromotedAppLinkEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PromotedAppLinkEntity");
    entityBuilder.id(25,4681541127058387574L).lastPropertyId(4,125725919109045919L);
    entityBuilder.flags(1);
    entityBuilder.property("pkg",9).id(1,1539066617824308647L).flags(34848).indexId(22,1507174407657413969L);
    entityBuilder.property("logo",9).id(2,4677688573242376770L);
    entityBuilder.property("title",9).id(3,6828642729674655796L);
    entityBuilder.property("id",6).id(4,125725919109045919L).flags(1);
    entityBuilder.entityDone();
  }

  /**
   * Four data properties follow id and uuid. lastPropertyId 6 matches liked, and the uuid index is
   * id 13.
   */
  private static void defineQuoteEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Quote");
    entityBuilder.id(15,3424068482511929904L).lastPropertyId(6,7221972058004049034L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,5127510936660065282L).flags(1);
    entityBuilder.property("uuid",9).id(2,3806115703430899234L).flags(34848).indexId(13,750779600792271540L);
    entityBuilder.property("content",9).id(3,205248126253190355L);
    entityBuilder.property("sectionUuid",9).id(4,1047031184373855149L);
    entityBuilder.property("displayOrder",5).id(5,5131107759191888879L).flags(2);
    entityBuilder.property("liked",1).id(6,7221972058004049034L);
    entityBuilder.entityDone();
  }

  /**
   * itemCount is type 6 here, unlike the type-5 itemCount in App and Menu. menuUuid is stored as a
   * plain unindexed string.
   */
  private static void defineSectionEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Section");
    entityBuilder.id(16,6274247058438322642L).lastPropertyId(13,1307714802429921258L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,7425659860065986014L).flags(1);
    entityBuilder.property("uuid",9).id(2,6852851986334900423L).flags(34848).indexId(14,4505946446208241554L);
    entityBuilder.property("title",9).id(3,973040068257689263L);
    entityBuilder.property("detail",9).id(4,580292424565642465L);
    entityBuilder.property("logo",9).id(5,1144417795900109248L);
    entityBuilder.property("menuUuid",9).id(6,8301249990407881999L);
    entityBuilder.property("sectionType",6).id(7,7683691577814089693L).flags(2);
    entityBuilder.property("itemCount",6).id(8,568401402548998159L).flags(2);
    entityBuilder.property("themeType",6).id(9,2225975251691250256L).flags(2);
    entityBuilder.property("bgImageUrl",9).id(10,4595092404393912145L);
    entityBuilder.property("contentLayout",9).id(11,8240968255273654874L);
    entityBuilder.property("displayOrder",5).id(12,4988245439031199772L).flags(2);
    entityBuilder.property("tags",30).id(13,1307714802429921258L).flags(2);
    entityBuilder.entityDone();
  }

  /**
   * sectionUuid is the indexed, flag-34848 property here, under index id 25. In Contact, Flashcard
   * and other entities the same name is a plain string. isUpdateAvailable is the only type-1
   * property in the model with flags(2).
   */
  private static void defineSectionStatusEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SectionStatusEntity");
    entityBuilder.id(27,8949627452586802460L).lastPropertyId(4,2687277867704748685L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,245914247549632050L).flags(1);
    entityBuilder.property("sectionUuid",9).id(2,7486738828234342729L).flags(34848).indexId(25,8447969645307517954L);
    entityBuilder.property("lastUpdatedOn",6).id(3,8855694456046420713L).flags(2);
    entityBuilder.property("isUpdateAvailable",1).id(4,2687277867704748685L).flags(2);
    entityBuilder.entityDone();
  }

  /**
   * Same shape as AllAppLinkEntity, with pkg indexed under id 23.
   */
  private static void defineSimilarAppLinkEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SimilarAppLinkEntity");
    entityBuilder.id(26,288739123087634067L).lastPropertyId(4,1090142079805551566L);
    entityBuilder.flags(1);
    entityBuilder.property("pkg",9).id(1,8241799527588943860L).flags(34848).indexId(23,1905789715664998988L);
    entityBuilder.property("logo",9).id(2,6963121252181283584L);
    entityBuilder.property("title",9).id(3,1137669094410853307L);
    entityBuilder.property("id",6).id(4,1090142079805551566L).flags(1);
    entityBuilder.entityDone();
  }

  /**
   * appUuid is unindexed, and lastPropertyId 7 matches displayOrder.
   */
  private static void defineSocialMediaLinkEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SocialMediaLink");
    entityBuilder.id(17,2064668604884265785L).lastPropertyId(7,3103513656692259966L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,6764313786433346809L).flags(1);
    entityBuilder.property("uuid",9).id(2,4899091854646636674L).flags(34848).indexId(15,2707801478691188707L);
    entityBuilder.property("appUuid",9).id(3,6113463446734334634L);
    entityBuilder.property("title",9).id(4,3911447735391595214L);
    entityBuilder.property("logo",9).id(5,4096095563264142282L);
    entityBuilder.property("url",9).id(6,628547613786844918L);
    entityBuilder.property("displayOrder",5).id(7,3103513656692259966L).flags(2);
    entityBuilder.entityDone();
  }

  /**
   * Here objectId is the type-6 property with flag value 1. The string property literally named
   * "id" is instead the indexed one with flag 34848. A property called id in this entity therefore
   * does not play the role that id plays in the others.
   */
  private static void defineStaticDataEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StaticData");
    entityBuilder.id(18,4825225381162955814L).lastPropertyId(6,4137647867941201047L);
    entityBuilder.flags(1);
    entityBuilder.property("objectId",6).id(1,1130537260820181185L).flags(1);
    entityBuilder.property("id",9).id(2,9071444498289935028L).flags(34848).indexId(16,3392428532176813888L);
    entityBuilder.property("sectionUuid",9).id(3,3989241325416574742L);
    entityBuilder.property("title",9).id(4,1789552767768424101L);
    entityBuilder.property("description",9).id(5,7235091244399486509L);
    entityBuilder.property("propertyMap",9).id(6,4137647867941201047L);
    entityBuilder.entityDone();
  }

  /**
   * content has id 9 and is declared last, and lastPropertyId repeats its pair. The uuid index
   * uses id 17.
   */
  private static void defineStoryEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Story");
    entityBuilder.id(19,899367249540094681L).lastPropertyId(9,8862790657390989315L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,3530016660195693806L).flags(1);
    entityBuilder.property("uuid",9).id(2,6465559161288377101L).flags(34848).indexId(17,9175810786638565085L);
    entityBuilder.property("logo",9).id(3,6694503184880538660L);
    entityBuilder.property("title",9).id(4,434738568848755905L);
    entityBuilder.property("author",9).id(5,1864543473771474530L);
    entityBuilder.property("sectionUuid",9).id(6,2737643670033663533L);
    entityBuilder.property("displayOrder",5).id(7,1423212913674555892L).flags(2);
    entityBuilder.property("liked",1).id(8,6450945451263240222L);
    entityBuilder.property("content",9).id(9,8862790657390989315L);
    entityBuilder.entityDone();
  }

  /**
   * Property ids are declared in the order 1, 3, 5, 2, and no property has id 4. lastPropertyId
   * names 5, the id of keyValueMapStr, not of createdOn, which is written last. createdOn is a
   * string (type 9), not a numeric type.
   */
  private static void defineTBMParamEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TBMParamEntity");
    entityBuilder.id(20,3322527295438820762L).lastPropertyId(5,6288039777229476917L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,3927995479988849803L).flags(1);
    entityBuilder.property("keysStr",9).id(3,4901002355559009227L);
    entityBuilder.property("keyValueMapStr",9).id(5,6288039777229476917L);
    entityBuilder.property("createdOn",9).id(2,8900755356204017381L);
    entityBuilder.entityDone();
  }

  /**
   * Property ids are declared in the order 1, 6, 2, 3, with 4 and 5 absent. lastPropertyId repeats
   * paramEntityId's pair (6). paramEntityId is a plain type-6 value with no flags and no relation
   * declared for it.
   */
  private static void defineTBMParamPairEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TBMParamPairEntity");
    entityBuilder.id(28,6959162959307198060L).lastPropertyId(6,1721522098628706615L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,7563146406380193762L).flags(1);
    entityBuilder.property("paramEntityId",6).id(6,1721522098628706615L);
    entityBuilder.property("paramName",9).id(2,4922428362385955770L);
    entityBuilder.property("paramValue",9).id(3,5777288840963062379L);
    entityBuilder.entityDone();
  }

  /**
   * Declares no index. createdOn is again a type-9 string.
   */
  private static void defineTBMTemplateEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TBMTemplateEntity");
    entityBuilder.id(21,128188338703044772L).lastPropertyId(4,7546561954541064525L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,4092691661302999428L).flags(1);
    entityBuilder.property("createdOn",9).id(2,5858510527463985170L);
    entityBuilder.property("title",9).id(3,5219668326413353546L);
    entityBuilder.property("body",9).id(4,7546561954541064525L);
    entityBuilder.entityDone();
  }

  /**
   * updateKey is indexed under id 28. updateTime is type 6 without flags(2), unlike
   * SectionStatusEntity.lastUpdatedOn.
   */
  private static void defineUpdateLogEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UpdateLogEntity");
    entityBuilder.id(29,8767377110392853290L).lastPropertyId(4,3630776260492684670L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,6145850265302231704L).flags(1);
    entityBuilder.property("updateKey",9).id(2,778835338788980655L).flags(34848).indexId(28,8269184392724619257L);
    entityBuilder.property("updateTime",6).id(3,6694987127765005903L);
    entityBuilder.property("updateFlag",1).id(4,3630776260492684670L);
    entityBuilder.entityDone();
  }

  /**
   * The uuid index is id 18. lastPropertyId 10 matches liked, and webUrlType is stored as a type-9
   * string.
   */
  private static void defineWebUrlEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WebUrl");
    entityBuilder.id(22,1343856289960221382L).lastPropertyId(10,4255188261081820283L);
    entityBuilder.flags(1);
    entityBuilder.property("id",6).id(1,901648795941327634L).flags(1);
    entityBuilder.property("uuid",9).id(2,6963244207376054098L).flags(34848).indexId(18,1352269288416470036L);
    entityBuilder.property("title",9).id(3,5390084905611151481L);
    entityBuilder.property("detail",9).id(4,4616028785578861901L);
    entityBuilder.property("url",9).id(5,4760654944699678771L);
    entityBuilder.property("filepath",9).id(6,558246856275271632L);
    entityBuilder.property("webUrlType",9).id(7,5110511393244287040L);
    entityBuilder.property("sectionUuid",9).id(8,7948995945512859540L);
    entityBuilder.property("displayOrder",5).id(9,2085690415662324024L).flags(2);
    entityBuilder.property("liked",1).id(10,4255188261081820283L);
    entityBuilder.entityDone();
  }
}
