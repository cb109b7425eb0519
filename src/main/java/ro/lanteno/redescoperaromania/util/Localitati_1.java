/*
 * Holds a fixed table of Romanian places as plain strings, grouped under county keys and each
 * paired with latitude and longitude. The table is one public static array, built when the class
 * is first initialized. It is then shared by every caller that reads it, and any caller can change
 * it, since nothing here guards it. No lookup, parsing or validation code sits beside the data, so
 * callers must walk the rows, filter them and convert the coordinate strings themselves. Rows sit
 * in county blocks, starting with Alba and running through to Dolj.
 */
package ro.lanteno.redescoperaromania.util;

/**
 * Serves only as a holder for the static table and declares no constructor, so the compiler
 * supplies a public no-argument one. Creating an instance gives nothing extra, because the only
 * member is static and is read as Localitati_1.localitati. Its static initializer builds the whole
 * table the first time the class is initialized, and that cost is paid once. Any later changes
 * made by callers stay visible for the rest of the run.
 */
public class Localitati_1 {
    /**
     * Each inner array has four slots: index 0 is the county key, index 1 the place label, index 2
     * latitude and index 3 longitude, both as decimal strings with five fractional digits. For
     * example, row 0 is Alba, Upper Dacia, and Double.parseDouble on slots 2 and 3 gives 46.06707
     * and 23.57250. County keys carry no diacritics ("Caras Severin", "Bistrita-Nasaud"), so
     * filters must use these exact forms. Labels are not unique, and cedilla and comma-below
     * letters (ş versus ș) compare unequal. The field is public and not final, so reassigning it
     * or editing a row affects every reader.
     */
    public static String[][] localitati =
            {
                    // Alba
                    {"Alba","Upper Dacia","46.06707","23.57250"},                    // Upper Dacia
                    {"Alba","Municipiul Alba Iulia","46.06346","23.57494"},          // Alba Iulia
                    {"Alba","Comuna Poarta Albă","44.21622","28.41904"},             // Poarta Albă
                    {"Alba","Comuna Balta Albă","45.26376","27.30558"},              // Balta Albă
                    {"Alba","Oraş Zlatna","46.13753","23.20215"},                    // Zlatna
                    {"Alba","Comuna Vidra","46.37067","22.92726"},                   // Vidra
                    {"Alba","Comuna Unirea","46.41948","23.76260"},                  // Unirea
                    {"Alba","Oraş Teiuş","46.20959","23.70812"},                     // Teiuş
                    {"Alba","Comuna Şugag","45.74780","23.59957"},                   // Şugag
                    {"Alba","Comuna Stremţ","46.25606","23.59340"},                  // Stremţ
                    {"Alba","Comuna Şpring","45.96833","23.73449"},                  // Şpring
                    {"Alba","Comuna Şona","46.25089","24.00259"},                    // Şona
                    {"Alba","Comuna Sohodol","46.32748","22.99414"},                 // Sohodol
                    {"Alba","Comuna Sântimbru","46.12974","23.66899"},               // Sântimbru
                    {"Alba","Comuna Sâncel","46.21176","23.94791"},                  // Sâncel
                    {"Alba","Comuna Şibot","45.94093","23.32226"},                   // Şibot
                    {"Alba","Comuna Scărişoara","46.46072","22.88166"},              // Scărişoara
                    {"Alba","Comuna Săsciori","45.85629","23.56898"},                // Săsciori
                    {"Alba","Comuna Sãliştea","45.91425","23.41294"},                // Sãliştea
                    {"Alba","Comuna Sălciua","46.38261","23.41526"},                 // Sălciua
                    {"Alba","Comuna Râmetea","46.43815","23.56579"},                 // Râmetea
                    {"Alba","Comuna Rădeşti","46.24931","23.74444"},                 // Rădeşti
                    {"Alba","Comuna Poşaga","46.45354","23.36115"},                  // Poşaga
                    {"Alba","Comuna Ponor","46.32065","23.40376"},                   // Ponor
                    {"Alba","Comuna Pianu","45.87127","23.49549"},                   // Pianu
                    {"Alba","Comuna Ohaba","46.08263","23.80106"},                   // Ohaba
                    {"Alba","Comuna Ocoliş","46.49636","23.46581"},                  // Ocoliş
                    {"Alba","Comuna Noşlac","46.41300","23.97668"},                  // Noşlac
                    {"Alba","Comuna Mogoş","46.28356","23.31873"},                   // Mogoş
                    {"Alba","Comuna Mirăslău","46.38660","23.69329"},                // Mirăslău
                    {"Alba","Comuna Mihalţ","46.17641","23.73841"},                  // Mihalţ
                    {"Alba","Comuna Meteş","46.10543","23.41707"},                   // Meteş
                    {"Alba","Comuna Lupşa","46.34891","23.20455"},                   // Lupşa
                    {"Alba","Comuna Jidvei","46.23083","24.11475"},                  // Jidvei
                    {"Alba","Comuna Întregalde","46.24908","23.39213"},              // Întregalde
                    {"Alba","Comuna Ighiu","46.14854","23.51232"},                   // Ighiu
                    {"Alba","Comuna Hopârta","46.33134","23.90340"},                 // Hopârta
                    {"Alba","Comuna Gârbova","45.85277","23.68693"},                 // Gârbova
                    {"Alba","Comuna Fărău","46.32999","24.04335"},                   // Fărău
                    {"Alba","Comuna Doştat","45.96143","23.83313"},                  // Doştat
                    {"Alba","Comuna Cut","45.93972","23.66719"},                     // Cut
                    {"Alba","Oraş Cugir","45.81371","23.40740"},                     // Cugir
                    {"Alba","Comuna Cricău","46.18689","23.55309"},                  // Cricău
                    {"Alba","Comuna Ciuruleasa","46.24481","23.01644"},              // Ciuruleasa
                    {"Alba","Comuna Ciugud","46.06526","23.62794"},                  // Ciugud
                    {"Alba","Oraş Câmpeni","46.38493","23.04553"},                   // Câmpeni
                    {"Alba","Comuna Câlnic","45.87305","23.64329"},                  // Câlnic
                    {"Alba","Comuna Cergău","46.09314","23.94597"},                  // Cergău
                    {"Alba","Comuna Cenade","46.08045","24.01382"},                  // Cenade
                    {"Alba","Comuna Bucium","46.26131","23.15742"},                  // Bucium
                    {"Alba","Comuna Bistra","46.37856","23.10150"},                  // Bistra
                    {"Alba","Comuna Berghin","46.07484","23.73768"},                 // Berghin
                    {"Alba","Comuna Arieşeni","46.47659","22.75535"},                // Arieşeni
                    {"Alba","Comuna Albac","46.45246","22.95027"},                   // Albac
                    {"Alba","Oraş Abrud","46.27409","23.06129"},                     // Abrud
                    {"Alba","Municipiul Aiud","46.30440","23.69751"},                // Aiud
                    {"Alba","Municipiul Blaj","46.15084","23.91041"},                // Blaj
                    {"Alba","Municipiul Sebeş","45.94237","23.57681"},               // Sebeş
                    {"Alba","Comuna Horea","46.50058","22.94915"},                   // Horea
                    {"Alba","Comuna Vinţu de Jos","46.02229","23.45647"},            // Vinţu de Jos
                    {"Alba","Comuna Valea Lungă","46.13355","24.08280"},             // Valea Lungă
                    {"Alba","Comuna Vadu Moţilor","46.40910","22.95532"},            // Vadu Moţilor
                    {"Alba","Comuna Roşia Montană","46.30991","23.08697"},           // Roşia Montană
                    {"Alba","Comuna Roşia de Secaş","46.04807","23.85329"},          // Roşia de Secaş
                    {"Alba","Comuna Poiana Vadului","46.40457","22.87080"},          // Poiana Vadului
                    {"Alba","Comuna Lunca Mureşului","46.42943","23.93272"},         // Lunca Mureşului
                    {"Alba","Comuna Lopadea Nouă","46.27782","23.84975"},            // Lopadea Nouă
                    {"Alba","Comuna Gârda de Sus","46.46719","22.81519"},            // Gârda de Sus
                    {"Alba","Comuna Galda de Jos","46.21776","23.56918"},            // Galda de Jos
                    {"Alba","Comuna Daia Română","46.00709","23.66816"},             // Daia Română
                    {"Alba","Comuna Crăciunelu de Jos","46.17285","23.83585"},       // Crăciunelu de Jos
                    {"Alba","Comuna Cetatea de Baltă","46.21619","24.16716"},        // Cetatea de Baltă
                    {"Alba","Comuna Ceru-Băcăinţi","46.00117","23.26983"},           // Ceru-Băcăinţi
                    {"Alba","Oraş Baia de Arieş","46.37933","23.29903"},             // Baia de Arieş
                    {"Alba","Comuna Avram Iancu","46.38333","22.78333"},             // Avram Iancu
                    {"Alba","Comuna Almaşu Mare","46.10877","23.12038"},             // Almaşu Mare
                    {"Alba","Oraş Ocna Mureş","46.38475","23.84070"},                // Ocna Mureş
                    {"Alba","Comuna Râmeţ","46.31564","23.52602"},                   // Râmeţ
                    {"Alba","Comuna Livezile","46.37559","23.58563"},                // Livezile
                    {"Alba","Comuna Blândiana","45.98146","23.38543"},               // Blândiana
                    {"Alba","Comuna Bucerdea-Grânoasă","46.20878","23.85614"},       // Bucerdea-Grânoasă
                    {"Alba","Rimetea","46.45000","23.56667"},                        // Rimetea

                    // Arad
                    {"Arad","Municipiul Arad","46.17745","21.31348"},                // Arad
                    {"Arad","Comuna Zerind","46.63087","21.50777"},                  // Zerind
                    {"Arad","Comuna Zărand","46.42563","21.60815"},                  // Zărand
                    {"Arad","Comuna Zădăreni","46.13077","21.20866"},                // Zădăreni
                    {"Arad","Comuna Zăbrani","46.06310","21.58529"},                 // Zăbrani
                    {"Arad","Comuna Vladimirescu","46.16509","21.40411"},            // Vladimirescu
                    {"Arad","Comuna Vârfurile","46.33689","22.51984"},               // Vârfurile
                    {"Arad","Comuna Vinga","46.02249","21.15244"},                   // Vinga
                    {"Arad","Comuna Târnova","46.29054","21.80388"},                 // Târnova
                    {"Arad","Comuna Tauţ","46.26383","21.96747"},                    // Tauţ
                    {"Arad","Comuna Şofronea","46.26814","21.29059"},                // Şofronea
                    {"Arad","Comuna Socodor","46.51010","21.44128"},                 // Socodor
                    {"Arad","Comuna Şiştarovăţ","45.98649","21.75589"},              // Şiştarovăţ
                    {"Arad","Comuna Şiria","46.28470","21.65419"},                   // Şiria
                    {"Arad","Oraş Sântana","46.34622","21.50402"},                   // Sântana
                    {"Arad","Comuna Şimand","46.42400","21.45145"},                  // Şimand
                    {"Arad","Comuna Şilindia","46.33611","21.93488"},                // Şilindia
                    {"Arad","Comuna Şicula","46.45723","21.75137"},                  // Şicula
                    {"Arad","Comuna Şepreuş","46.57125","21.73417"},                 // Şepreuş
                    {"Arad","Comuna Semlac","46.11260","20.93210"},                  // Semlac
                    {"Arad","Comuna Seleuş","46.37886","21.74875"},                  // Seleuş
                    {"Arad","Comuna Şeitin","46.10858","20.84464"},                  // Şeitin
                    {"Arad","Comuna Secusigiu","46.09260","21.00295"},               // Secusigiu
                    {"Arad","Oraş Sebiş","46.38771","22.15480"},                     // Sebiş
                    {"Arad","Comuna Săvârşin","46.02527","22.26514"},                // Săvârşin
                    {"Arad","Comuna Şagu","46.04254","21.34239"},                    // Şagu
                    {"Arad","Comuna Pleşcuţa","46.28315","22.43178"},                // Pleşcuţa
                    {"Arad","Oraş Pâncota","46.31205","21.70163"},                   // Pâncota
                    {"Arad","Comuna Pilu","46.59727","21.34711"},                    // Pilu
                    {"Arad","Comuna Petriş","46.06770","22.39523"},                  // Petriş
                    {"Arad","Oraş Pecica","46.16675","21.06628"},                    // Pecica
                    {"Arad","Comuna Păuliş","46.12506","21.60246"},                  // Păuliş
                    {"Arad","Comuna Olari","46.38673","21.54522"},                   // Olari
                    {"Arad","Oraş Nãdlac","46.16664","20.74871"},                    // Nãdlac
                    {"Arad","Comuna Moneasa","46.44443","22.25323"},                 // Moneasa
                    {"Arad","Comuna Mişca","46.62016","21.65353"},                   // Mişca
                    {"Arad","Comuna Macea","46.40094","21.33187"},                   // Macea
                    {"Arad","Comuna Livada","46.21924","21.38746"},                  // Livada
                    {"Arad","Comuna Iratoşu","46.29414","21.18750"},                 // Iratoşu
                    {"Arad","Oraş Ineu","46.42709","21.84185"},                      // Ineu
                    {"Arad","Comuna Igneşti","46.43388","22.18227"},                 // Igneşti
                    {"Arad","Comuna Hălmagiu","46.27536","22.58183"},                // Hălmagiu
                    {"Arad","Comuna Hălmăgel","46.27662","22.63180"},                // Hălmăgel
                    {"Arad","Comuna Gurahonţ","46.29220","22.33506"},                // Gurahonţ
                    {"Arad","Comuna Grăniceri","46.50539","21.33672"},               // Grăniceri
                    {"Arad","Comuna Ghioroc","46.15322","21.59651"},                 // Ghioroc
                    {"Arad","Comuna Fântânele","46.12441","21.38111"},               // Fântânele
                    {"Arad","Comuna Felnac","46.12223","21.16704"},                  // Felnac
                    {"Arad","Comuna Dorobanți","46.35022","21.24441"},               // Dorobanți
                    {"Arad","Comuna Dieci","46.32071","22.22373"},                   // Dieci
                    {"Arad","Comuna Dezna","46.40997","22.22726"},                   // Dezna
                    {"Arad","Oraş Curtici","46.34358","21.31051"},                   // Curtici
                    {"Arad","Comuna Craiva","46.59969","21.97908"},                  // Craiva
                    {"Arad","Comuna Covăsinţ","46.20571","21.60944"},                // Covăsinţ
                    {"Arad","Comuna Chisindia","46.26509","22.08572"},               // Chisindia
                    {"Arad","Comuna Cermei","46.55433","21.87084"},                  // Cermei
                    {"Arad","Comuna Cărand","46.45551","22.05755"},                  // Cărand
                    {"Arad","Comuna Buteni","46.33119","22.11472"},                  // Buteni
                    {"Arad","Comuna Bocsig","46.41893","21.98424"},                  // Bocsig
                    {"Arad","Comuna Bârzava","46.09910","22.06096"},                 // Bârzava
                    {"Arad","Comuna Bârsa","46.38410","22.04459"},                   // Bârsa
                    {"Arad","Comuna Birchiş","45.96987","22.16845"},                 // Birchiş
                    {"Arad","Comuna Beliu","46.52965","21.99566"},                   // Beliu
                    {"Arad","Comuna Bata","45.99641","22.07805"},                    // Bata
                    {"Arad","Comuna Archiş","46.48333","22.09663"},                  // Archiş
                    {"Arad","Comuna Apateu","46.62598","21.82530"},                  // Apateu
                    {"Arad","Comuna Almaş","46.28480","22.23173"},                   // Almaş
                    {"Arad","Comuna Conop","46.10401","21.88047"},                   // Conop
                    {"Arad","Comuna Ususău","46.06781","21.81490"},                  // Ususău
                    {"Arad","Comuna Frumuşeni","46.10180","21.45836"},               // Frumuşeni
                    {"Arad","Oraş Lipova","46.09061","21.69465"},                    // Lipova
                    {"Arad","Comuna Zimandu Nou","46.27496","21.39162"},             // Zimandu Nou
                    {"Arad","Comuna Vărădia de Mureş","46.04619","22.15651"},        // Vărădia de Mureş
                    {"Arad","Comuna Sintea Mare","46.51684","21.60800"},             // Sintea Mare
                    {"Arad","Comuna Peregu Mare","46.23377","20.90612"},             // Peregu Mare
                    {"Arad","Comuna Hăşmaş","46.52217","22.07003"},                  // Hăşmaş
                    {"Arad","Oraş Chişineu-Criş","46.52178","21.51295"},             // Chişineu-Criş
                    {"Arad","Comuna Horia","46.20847","21.46287"},                   // Horia
                    {"Arad","Comuna Brazii","46.22177","22.32613"},                  // Brazii
                    {"Arad","Comuna Ociu","46.21667","22.56667"},                    // Ociu
                    {"Arad","Comuna Seliștea","46.46590","22.02651"},                // Seliștea
                    {"Arad","Oras Nădlac","46.16667","20.75000"},                    // Nădlac
                    {"Arad","Mândruloc","46.14863","21.46570"},                      // Mândruloc

                    // Argeș
                    {"Arges","Judeţul Argeş","45.00000","24.83333"},                 // Argeş
                    {"Arges","Vistea Mare","45.60290","24.73573"},                   // Vistea Mare
                    {"Arges","Vf. Negoiu","45.58502","24.55856"},                    // Vf. Negoiu
                    {"Arges","Comuna Albeștii de Argeș","45.21667","24.66667"},      // Albeștii de Argeș
                    {"Arges","Municipiul Curtea de Argeș","45.13840","24.67512"},    // Curtea de Argeș
                    {"Arges","Lespezi","45.57811","24.57020"},                       // Lespezi
                    {"Arges","Comuna Poienarii de Argeş","45.06667","24.53333"},     // Poienarii de Argeş
                    {"Arges","Comuna Vultureşti","45.05999","25.07370"},             // Vultureşti
                    {"Arges","Comuna Vlădeşti","45.14344","24.93634"},               // Vlădeşti
                    {"Arges","Comuna Vedea","44.77735","24.64677"},                  // Vedea
                    {"Arges","Comuna Ungheni","44.51166","24.95186"},                // Ungheni
                    {"Arges","Comuna Uda","44.87591","24.58582"},                    // Uda
                    {"Arges","Oraș Topoloveni","44.81667","25.08333"},               // Topoloveni
                    {"Arges","Comuna Titeşti","45.01146","24.97898"},                // Titeşti
                    {"Arges","Comuna Tigveni","45.15588","24.55094"},                // Tigveni
                    {"Arges","Comuna Teiu","44.64225","25.14110"},                   // Teiu
                    {"Arges","Comuna Suseni","44.70861","24.96437"},                 // Suseni
                    {"Arges","Comuna Şuici","45.24454","24.53621"},                  // Şuici
                    {"Arges","Comuna Stolnici","44.58075","24.77335"},               // Stolnici
                    {"Arges","Comuna Stoeneşti","45.26432","25.17674"},              // Stoeneşti
                    {"Arges","Comuna Stâlpeni","45.05665","24.99307"},               // Stâlpeni
                    {"Arges","Oraș Ştefăneşti","44.86667","24.93333"},               // Ştefăneşti
                    {"Arges","Comuna Slobozia","44.52197","25.24092"},               // Slobozia
                    {"Arges","Comuna Săpata","44.72789","24.75280"},                 // Săpata
                    {"Arges","Comuna Sălătrucu","45.29098","24.52523"},              // Sălătrucu
                    {"Arges","Comuna Rucăr","45.41607","25.17338"},                  // Rucăr
                    {"Arges","Comuna Rociu","44.66838","25.02014"},                  // Rociu
                    {"Arges","Comuna Râca","44.44216","25.03671"},                   // Râca
                    {"Arges","Comuna Recea","44.54264","25.02738"},                  // Recea
                    {"Arges","Comuna Răteşti","44.71690","25.15858"},                // Răteşti
                    {"Arges","Comuna Priboieni","44.87728","25.08680"},              // Priboieni
                    {"Arges","Comuna Popeşti","44.44521","25.09114"},                // Popeşti
                    {"Arges","Comuna Pietroşani","45.15375","24.84439"},             // Pietroşani
                    {"Arges","Comuna Oarja","44.75730","24.96935"},                  // Oarja
                    {"Arges","Comuna Nucşoara","45.33798","24.78943"},               // Nucşoara
                    {"Arges","Comuna Negraşi","44.61441","25.12404"},                // Negraşi
                    {"Arges","Comuna Mușătești","45.21667","24.78333"},              // Mușătești
                    {"Arges","Comuna Mozăceni","44.56366","25.17492"},               // Mozăceni
                    {"Arges","Comuna Moşoaia","44.83013","24.79957"},                // Moşoaia
                    {"Arges","Comuna Miroşi","44.40316","24.95170"},                 // Miroşi
                    {"Arges","Oraș Mioveni","44.95897","24.94274"},                  // Mioveni
                    {"Arges","Comuna Mioarele","45.23396","25.10045"},               // Mioarele
                    {"Arges","Comuna Mihăeşti","45.11563","25.01938"},               // Mihăeşti
                    {"Arges","Comuna Miceşti","44.97367","24.85577"},                // Miceşti
                    {"Arges","Comuna Mărăcineni","44.90857","24.87484"},             // Mărăcineni
                    {"Arges","Comuna Mălureni","45.04780","24.77875"},               // Mălureni
                    {"Arges","Comuna Lereşti","45.32789","25.06951"},                // Lereşti
                    {"Arges","Comuna Leordeni","44.79117","25.16299"},               // Leordeni
                    {"Arges","Comuna Izvoru","44.49414","25.06470"},                 // Izvoru
                    {"Arges","Comuna Hârtieşti","45.12629","25.11343"},              // Hârtieşti
                    {"Arges","Comuna Hârseşti","44.51091","24.78294"},               // Hârseşti
                    {"Arges","Comuna Godeni","45.22311","24.97842"},                 // Godeni
                    {"Arges","Comuna Dragoslavele","45.33451","25.17010"},           // Dragoslavele
                    {"Arges","Comuna Drăganu","44.93761","24.70301"},                // Drăganu
                    {"Arges","Comuna Domneşti","45.20562","24.83945"},               // Domneşti
                    {"Arges","Comuna Dobreşti","44.94992","25.11907"},               // Dobreşti
                    {"Arges","Comuna Dâmbovicioara","45.43452","25.22737"},          // Dâmbovicioara
                    {"Arges","Comuna Davideşti","45.00694","25.03599"},              // Davideşti
                    {"Arges","Comuna Cuca","44.95654","24.50636"},                   // Cuca
                    {"Arges","Comuna Cotmeana","45.00518","24.62021"},               // Cotmeana
                    {"Arges","Oraș Costeşti","44.66667","24.88333"},                 // Costeşti
                    {"Arges","Comuna Coşeşti","45.06431","24.87202"},                // Coşeşti
                    {"Arges","Comuna Corbi","45.25572","24.81611"},                  // Corbi
                    {"Arges","Comuna Corbeni","45.29597","24.66207"},                // Corbeni
                    {"Arges","Comuna Cocu","44.87429","24.65112"},                   // Cocu
                    {"Arges","Comuna Ciomăgeşti","44.85656","24.47229"},             // Ciomăgeşti
                    {"Arges","Comuna Ciofrângeni","45.10277","24.53704"},            // Ciofrângeni
                    {"Arges","Comuna Cetăţeni","45.19234","25.20789"},               // Cetăţeni
                    {"Arges","Comuna Cepari","45.20564","24.53064"},                 // Cepari
                    {"Arges","Comuna Căteasca","44.77056","25.03633"},               // Căteasca
                    {"Arges","Comuna Călineşti","44.85650","25.01968"},              // Călineşti
                    {"Arges","Comuna Căldăraru","44.45395","24.94263"},              // Căldăraru
                    {"Arges","Comuna Buzoeşti","44.60205","24.91856"},               // Buzoeşti
                    {"Arges","Comuna Budeasa","44.95042","24.80254"},                // Budeasa
                    {"Arges","Comuna Brăduleţ","45.27502","24.77372"},               // Brăduleţ
                    {"Arges","Comuna Bradu","44.78333","24.90000"},                  // Bradu
                    {"Arges","Comuna Boţeşti","45.00704","25.14723"},                // Boţeşti
                    {"Arges","Comuna Boteni","45.17937","25.13073"},                 // Boteni
                    {"Arges","Comuna Bogaţi","44.87344","25.15045"},                 // Bogaţi
                    {"Arges","Comuna Berevoeşti","45.25327","24.94292"},             // Berevoeşti
                    {"Arges","Comuna Başcov","44.89295","24.78532"},                 // Başcov
                    {"Arges","Comuna Bălileşti","45.07981","24.93943"},              // Bălileşti
                    {"Arges","Comuna Băiculeşti","45.06017","24.67331"},             // Băiculeşti
                    {"Arges","Comuna Băbana","44.87539","24.71918"},                 // Băbana
                    {"Arges","Comuna Arefu","45.33142","24.62944"},                  // Arefu
                    {"Arges","Comuna Aninoasa","45.20222","24.91206"},               // Aninoasa
                    {"Arges","Comuna Albota","44.78287","24.81838"},                 // Albota
                    {"Arges","Municipiul Piteşti","44.85782","24.87133"},            // Piteşti
                    {"Arges","Municipiul Câmpulung","45.26691","25.04419"},          // Câmpulung
                    {"Arges","Comuna Bârla","44.42636","24.77949"},
                    {"Arges","Comuna Cicănești","45.24577","24.60629"},
                    {"Arges","Comuna Merișani","44.96674","24.74482"},
                    {"Arges","Comuna Morărești","45.00760","24.56079"},
                    {"Arges","Comuna Valea Iaşului","45.19677","24.70094"},
                    {"Arges","Comuna Valea Danului","45.18962","24.61959"},
                    {"Arges","Comuna Ştefan cel Mare","44.49197","25.24710"},
                    {"Arges","Comuna Schitu-Goleşti","45.18630","25.00576"},
                    {"Arges","Comuna Poiana Lacului","44.81199","24.71296"},


                    // Bacău
                    {"Bacau","Municipiul Bacãu","46.56854","26.91135"},              // Bacãu
                    {"Bacau","Bacău International Airport","46.52195","26.91028"},   // Bacău International Airport
                    {"Bacau","Comuna Urecheşti","46.12425","27.07070"},              // Urecheşti
                    {"Bacau","Comuna Traian","46.64706","27.03533"},                 // Traian
                    {"Bacau","Comuna Tătărăşti","46.22823","27.19631"},              // Tătărăşti
                    {"Bacau","Comuna Stănişeşti","46.42760","27.31055"},             // Stănişeşti
                    {"Bacau","Comuna Solonţ","46.56929","26.53863"},                 // Solonţ
                    {"Bacau","Comuna Secuieni","46.65329","27.09674"},               // Secuieni
                    {"Bacau","Comuna Scorţeni","46.58037","26.68543"},               // Scorţeni
                    {"Bacau","Comuna Sărata","46.49582","26.86916"},                 // Sărata
                    {"Bacau","Comuna Sănduleni","46.45082","26.74185"},              // Sănduleni
                    {"Bacau","Comuna Roşiori","46.72620","27.10446"},                // Roşiori
                    {"Bacau","Comuna Racova","46.69790","26.78097"},                 // Racova
                    {"Bacau","Comuna Răchitoasa","46.44772","27.36875"},             // Răchitoasa
                    {"Bacau","Comuna Răcăciuni","46.35011","26.96705"},              // Răcăciuni
                    {"Bacau","Comuna Prăjeşti","46.65469","26.97631"},               // Prăjeşti
                    {"Bacau","Comuna Poduri","46.47888","26.56593"},                 // Poduri
                    {"Bacau","Comuna Plopana","46.66549","27.24403"},                // Plopana
                    {"Bacau","Comuna Pârjol","46.59014","26.60903"},                 // Pârjol
                    {"Bacau","Comuna Pârgăreşti","46.24414","26.65017"},             // Pârgăreşti
                    {"Bacau","Comuna Parincea","46.47841","27.12877"},               // Parincea
                    {"Bacau","Comuna Parava","46.30993","26.96787"},                 // Parava
                    {"Bacau","Comuna Pănceşti","46.36459","27.11377"},               // Pănceşti
                    {"Bacau","Comuna Palanca","46.50647","26.11239"},                // Palanca
                    {"Bacau","Comuna Orbeni","46.26934","27.01872"},                 // Orbeni
                    {"Bacau","Comuna Oituz","46.19045","26.56043"},                  // Oituz
                    {"Bacau","Comuna Odobeşti","46.66902","27.13224"},               // Odobeşti
                    {"Bacau","Comuna Negri","46.70500","26.97216"},                  // Negri
                    {"Bacau","Comuna Mărgineni","46.59779","26.80505"},              // Mărgineni
                    {"Bacau","Comuna Măgura","46.56065","26.83900"},                 // Măgura
                    {"Bacau","Comuna Măgireşti","46.50965","26.53727"},              // Măgireşti
                    {"Bacau","Comuna Lipova","46.72016","27.23238"},                 // Lipova
                    {"Bacau","Comuna Iteşti","46.67368","26.85555"},                 // Iteşti
                    {"Bacau","Comuna Huruieşti","46.25297","27.23828"},              // Huruieşti
                    {"Bacau","Comuna Horgeşti","46.39837","27.05603"},               // Horgeşti
                    {"Bacau","Comuna Helegiu","46.34967","26.76690"},                // Helegiu
                    {"Bacau","Comuna Glăvăneşti","46.26329","27.38778"},             // Glăvăneşti
                    {"Bacau","Comuna Găiceana","46.35060","27.22154"},               // Găiceana
                    {"Bacau","Comuna Filipeşti","46.76821","26.89338"},              // Filipeşti
                    {"Bacau","Comuna Filipeni","46.53357","27.19114"},               // Filipeni
                    {"Bacau","Comuna Faraoani","46.43375","26.89835"},               // Faraoani
                    {"Bacau","Comuna Dofteana","46.32282","26.53081"},               // Dofteana
                    {"Bacau","Oraş Dãrmãneşti","46.37559","26.47673"},               // Dãrmãneşti
                    {"Bacau","Comuna Dămieneşti","46.74310","27.00649"},             // Dămieneşti
                    {"Bacau","Comuna Coţofăneşti","46.14808","26.98644"},            // Coţofăneşti
                    {"Bacau","Comuna Corbasca","46.29728","27.13675"},               // Corbasca
                    {"Bacau","Comuna Coloneşti","46.60471","27.26584"},              // Coloneşti
                    {"Bacau","Comuna Cleja","46.40183","26.92104"},                  // Cleja
                    {"Bacau","Comuna Căiuţi","46.17987","26.91633"},                 // Căiuţi
                    {"Bacau","Comuna Buciumi","46.21353","26.78584"},                // Buciumi
                    {"Bacau","Comuna Brusturoasa","46.51898","26.19352"},            // Brusturoasa
                    {"Bacau","Comuna Bogdăneşti","46.21790","26.69950"},             // Bogdăneşti
                    {"Bacau","Comuna Blăgeşti","46.68668","26.64835"},               // Blăgeşti
                    {"Bacau","Comuna Bârsăneşti","46.33290","26.68192"},             // Bârsăneşti
                    {"Bacau","Comuna Berzunţi","46.41360","26.62237"},               // Berzunţi
                    {"Bacau","Comuna Balcani","46.64108","26.54412"},                // Balcani
                    {"Bacau","Comuna Asău","46.46495","26.37497"},                   // Asău
                    {"Bacau","Comuna Ardeoani","46.52183","26.60165"},               // Ardeoani
                    {"Bacau","Comuna Agăş","46.46458","26.22962"},                   // Agăş
                    {"Bacau","Oraş Buhuşi","46.71845","26.69952"},                   // Buhuşi
                    {"Bacau","Oraş Comãneşti","46.42348","26.42796"},                // Comãneşti
                    {"Bacau","Municipiul Moineşti","46.47428","26.48804"},           // Moineşti
                    {"Bacau","Comuna Gioseni","46.42925","26.99239"},
                    {"Bacau","Comuna Gârleni","46.66251","26.78819"},
                    {"Bacau","Comuna Ungureni","46.54522","27.10680"},
                    {"Bacau","Comuna Livezi","46.39932","26.72438"},
                    {"Bacau","Comuna Onceşti","46.47537","27.25835"},
                    {"Bacau","Comuna Vultureni","46.41385","27.23668"},
                    {"Bacau","Comuna Tamaşi","46.48841","26.99549"},
                    {"Bacau","Comuna Valea Seacă","46.24851","27.04535"},
                    {"Bacau","Comuna Ştefan Cel Mare","46.20645","26.85488"},
                    {"Bacau","Comuna Târgu Trotuş","46.26789","26.67587"},
                    {"Bacau","Comuna Gura Văii","46.27305","26.82312"},
                    {"Bacau","Comuna Podu Turcului","46.19703","27.38796"},
                    {"Bacau","Comuna Nicolae Bălcescu","46.46687","26.88837"},
                    {"Bacau","Comuna Mânăstirea Caşin","46.19394","26.72923"},
                    {"Bacau","Comuna Letea Veche","46.54236","26.96869"},
                    {"Bacau","Comuna Ghimeş-Făget","46.60483","26.05354"},
                    {"Bacau","Municipiul Oneşti","46.25000","26.75000"},
                    {"Bacau","Comuna Bereşti-Tazlău","46.48302","26.67877"},
                    {"Bacau","Comuna Bereşti-Bistriţa","46.70870","26.85648"},
                    {"Bacau","Oraş Târgu Ocna","46.27988","26.61129"},
                    {"Bacau","Comuna Mãnãstirea Caşin","46.14381","26.69500"},
                    {"Bacau","Comuna Luizi-Cãlugãra","46.53604","26.84012"},
                    {"Bacau","Comuna Dealu Morii","46.30877","27.29511"},
                    {"Bacau","Comuna Strugari","46.52715","26.73578"},
                    {"Bacau","Comuna Săuceşti","46.65781","26.93368"},
                    {"Bacau","Comuna Sascut","46.19288","27.09163"},
                    {"Bacau","Comuna Hemeiuşi","46.61927","26.85729"},
                    {"Bacau","Comuna Buhoci","46.56581","27.00824"},
                    {"Bacau","Oraş Slãnic-Moldova","46.22320","26.47774"},
                    {"Bacau","Comuna Zemeş","46.59171","26.43381"},
                    {"Bacau","Comuna Motoşeni","46.32779","27.41721"},
                    {"Bacau","Comuna Izvoru Berheciului","46.57693","27.22842"},


                    // Bihor
                    {"Bihor","Comuna Vârciorog","46.96551","22.29681"},              // Vârciorog
                    {"Bihor","Oraş Vaşcãu","46.47493","22.46292"},                   // Vaşcãu
                    {"Bihor","Comuna Vadu Crişului","46.97192","22.50274"},          // Vadu Crişului
                    {"Bihor","Comuna Tulca","46.78881","21.79763"},                  // Tulca
                    {"Bihor","Comuna Tinca","46.76310","21.93640"},                  // Tinca
                    {"Bihor","Comuna Tileagd","47.06556","22.20707"},                // Tileagd
                    {"Bihor","Comuna Tarcea","47.45767","22.18937"},                 // Tarcea
                    {"Bihor","Comuna Tărcaia","46.61041","22.36364"},                // Tărcaia
                    {"Bihor","Comuna Spinuş","47.20209","22.20217"},                 // Spinuş
                    {"Bihor","Comuna Sârbi","47.19030","22.13789"},                  // Sârbi
                    {"Bihor","Comuna Şinteu","47.14585","22.50629"},                 // Şinteu
                    {"Bihor","Comuna Sânnicolau-Român","46.96414","21.71886"},       // Sânnicolau-Român
                    {"Bihor","Comuna Sânmartin","46.99058","21.98565"},              // Sânmartin
                    {"Bihor","Comuna Şimian","47.46477","22.05881"},                 // Şimian
                    {"Bihor","Comuna Sâmbăta","46.79819","22.20489"},                // Sâmbăta
                    {"Bihor","Comuna Sălard","47.23151","22.02068"},                 // Sălard
                    {"Bihor","Comuna Sălacea","47.44844","22.27208"},                // Sălacea
                    {"Bihor","Oraş Sãcueni","47.32996","22.11802"},                  // Sãcueni
                    {"Bihor","Comuna Săcădat","47.04710","22.15892"},                // Săcădat
                    {"Bihor","Comuna Roşiori","47.25579","21.96166"},                // Roşiori
                    {"Bihor","Comuna Roşia","46.79896","22.40529"},                  // Roşia
                    {"Bihor","Comuna Remetea","46.72956","22.35276"},                // Remetea
                    {"Bihor","Comuna Răbăgani","46.75432","22.24302"},               // Răbăgani
                    {"Bihor","Comuna Popeşti","47.22088","22.41515"},                // Popeşti
                    {"Bihor","Comuna Pomezeu","46.79113","22.30018"},                // Pomezeu
                    {"Bihor","Comuna Pocola","46.69894","22.29593"},                 // Pocola
                    {"Bihor","Comuna Pietroasa","46.57299","22.54927"},              // Pietroasa
                    {"Bihor","Comuna Viişoara","47.38333","22.45000"},               // Viişoara
                    {"Bihor","Comuna Paleu","47.10762","21.97748"},                  // Paleu
                    {"Bihor","Comuna Oşorhei","47.02748","22.04490"},                // Oşorhei
                    {"Bihor","Comuna Olcea","46.66090","21.98452"},                  // Olcea
                    {"Bihor","Comuna Nojorid","46.97144","21.87747"},                // Nojorid
                    {"Bihor","Municipiul Marghita","47.34534","22.33452"},           // Marghita
                    {"Bihor","Comuna Măgeşti","47.00929","22.45330"},                // Măgeşti
                    {"Bihor","Comuna Mădăraş","46.84296","21.72080"},                // Mădăraş
                    {"Bihor","Comuna Lunca","46.51645","22.45486"},                  // Lunca
                    {"Bihor","Comuna Lăzăreni","46.85956","22.06685"},               // Lăzăreni
                    {"Bihor","Comuna Ineu","47.09119","22.10816"},                   // Ineu
                    {"Bihor","Comuna Holod","46.79584","22.11471"},                  // Holod
                    {"Bihor","Comuna Gepiu","46.91616","21.78903"},                  // Gepiu
                    {"Bihor","Comuna Finiş","46.64312","22.27621"},                  // Finiş
                    {"Bihor","Comuna Drăgeşti","46.90374","22.12533"},               // Drăgeşti
                    {"Bihor","Comuna Drăgăneşti","46.63469","22.40824"},             // Drăgăneşti
                    {"Bihor","Comuna Dobreşti","46.84465","22.26931"},               // Dobreşti
                    {"Bihor","Comuna Diosig","47.29561","21.99354"},                 // Diosig
                    {"Bihor","Comuna Derna","47.20800","22.28821"},                  // Derna
                    {"Bihor","Comuna Curtuişeni","47.53247","22.22961"},             // Curtuişeni
                    {"Bihor","Comuna Curăţele","46.70310","22.43719"},               // Curăţele
                    {"Bihor","Comuna Copăcel","46.97234","22.16731"},                // Copăcel
                    {"Bihor","Comuna Cociuba Mare","46.72899","22.03966"},           // Cociuba Mare
                    {"Bihor","Comuna Ciumeghiu","46.71025","21.62604"},              // Ciumeghiu
                    {"Bihor","Comuna Ciuhoi","47.24558","22.12533"},                 // Ciuhoi
                    {"Bihor","Comuna Câmpani","46.52443","22.52744"},                // Câmpani
                    {"Bihor","Comuna Chişlaz","47.26657","22.23300"},                // Chişlaz
                    {"Bihor","Comuna Cherechiu","47.39930","22.13550"},              // Cherechiu
                    {"Bihor","Comuna Cetariu","47.15015","22.05458"},                // Cetariu
                    {"Bihor","Comuna Ceica","46.86444","22.18165"},                  // Ceica
                    {"Bihor","Comuna Cefa","46.90898","21.69410"},                   // Cefa
                    {"Bihor","Comuna Cărpinet","46.44163","22.48917"},               // Cărpinet
                    {"Bihor","Comuna Cãpâlna","46.73682","22.11114"},                // Cãpâlna
                    {"Bihor","Comuna Căbeşti","46.76593","22.37157"},                // Căbeşti
                    {"Bihor","Comuna Bunteşti","46.60703","22.50202"},               // Bunteşti
                    {"Bihor","Comuna Bulz","46.87940","22.67551"},                   // Bulz
                    {"Bihor","Comuna Buduslău","47.39559","22.25387"},               // Buduslău
                    {"Bihor","Comuna Budureasa","46.66968","22.46418"},              // Budureasa
                    {"Bihor","Comuna Brusturi","47.14410","22.26514"},               // Brusturi
                    {"Bihor","Comuna Borş","47.13073","21.83139"},                   // Borş
                    {"Bihor","Comuna Borod","47.00503","22.60907"},                  // Borod
                    {"Bihor","Comuna Boianu Mare","47.37481","22.52507"},            // Boianu Mare
                    {"Bihor","Comuna Biharia","47.16001","21.93299"},                // Biharia
                    {"Bihor","Comuna Batăr","46.71431","21.79161"},                  // Batăr
                    {"Bihor","Comuna Avram Iancu","46.66944","21.52417"},            // Avram Iancu
                    {"Bihor","Comuna Aştileu","47.02217","22.38444"},                // Aştileu
                    {"Bihor","Oraș Aleşd","47.08772","22.41384"},                    // Aleşd
                    {"Bihor","Comuna Abrămuţ","47.33346","22.25607"},                // Abrămuţ
                    {"Bihor","Comuna Toboliu","47.04042","21.70320"},                // Toboliu
                    {"Bihor","Comuna Abram","47.32443","22.42023"},                  // Abram
                    {"Bihor","Oraş Nucet","46.48496","22.58901"},                    // Nucet
                    {"Bihor","Oraş Ştei","46.53767","22.45795"},                     // Ştei
                    {"Bihor","Comuna Sântandrei","47.06498","21.83947"},             // Sântandrei
                    {"Bihor","Municipiul Oradea","47.05353","21.93633"},             // Oradea
                    {"Bihor","Comuna Şuncuiuş","46.92521","22.53323"},               // Şuncuiuş
                    {"Bihor","Comuna Şoimi","46.67063","22.13427"},                  // Şoimi
                    {"Bihor","Comuna Ţeţchea","47.03659","22.29798"},                // Ţeţchea
                    {"Bihor","Comuna Auşeu","47.04398","22.50835"},                  // Auşeu
                    {"Bihor","Municipiul Beiuş","46.68074","22.34566"},              // Beiuş
                    {"Bihor","Comuna Tãmãşeu","47.22096","21.90399"},                // Tãmãşeu
                    {"Bihor","Municipiul Salonta","46.80283","21.66415"},            // Salonta
                    {"Bihor","Comuna Tăuteu","47.28131","22.35612"},                 // Tăuteu
                    {"Bihor","Comuna Bratca","46.91794","22.61825"},
                    {"Bihor","Comuna Balc","47.31135","22.49954"},
                    {"Bihor","Vaşcău","46.46667","22.46667"},
                    {"Bihor","Oraş Valea Lui Mihai","47.52099","22.13196"},
                    {"Bihor","Comuna Suplacu de Barcău","47.24335","22.49235"},
                    {"Bihor","Comuna Lazuri de Beiuş","46.59381","22.39675"},
                    {"Bihor","Comuna Husasău de Tinca","46.84896","21.91914"},
                    {"Bihor","Comuna Girişu de Criş","47.07118","21.76861"},
                    {"Bihor","Comuna Criștioru de Jos","46.42333","22.56565"},


                    // Bistrița-Năsăud
                    {"Bistrita-Nasaud","Oraş Nãsãud","47.27491","24.41483"},                        // Nãsãud
                    {"Bistrita-Nasaud","Municipiul Bistriţa","47.13499","24.49115"},                // Bistriţa
                    {"Bistrita-Nasaud","Comuna Bistriţa Bârgăului","47.19026","24.83429"},          // Bistriţa Bârgăului
                    {"Bistrita-Nasaud","Comuna Zagra","47.37083","24.26057"},                       // Zagra
                    {"Bistrita-Nasaud","Comuna Urmeniş","46.79559","24.35923"},                     // Urmeniş
                    {"Bistrita-Nasaud","Comuna Uriu","47.21202","24.07755"},                        // Uriu
                    {"Bistrita-Nasaud","Comuna Târlişua","47.40584","24.16514"},                    // Târlişua
                    {"Bistrita-Nasaud","Comuna Tiha Bârgăului","47.23676","24.87913"},              // Tiha Bârgăului
                    {"Bistrita-Nasaud","Comuna Telciu","47.45070","24.39396"},                      // Telciu
                    {"Bistrita-Nasaud","Comuna Teaca","46.91151","24.47653"},                       // Teaca
                    {"Bistrita-Nasaud","Comuna Spermezeu","47.30000","24.15000"},                   // Spermezeu
                    {"Bistrita-Nasaud","Comuna Şintereag","47.16796","24.31655"},                   // Şintereag
                    {"Bistrita-Nasaud","Oraş Sângeorz-Bãi","47.37780","24.66979"},                  // Sângeorz-Bãi
                    {"Bistrita-Nasaud","Comuna Şieuţ","46.99880","24.67935"},                       // Şieuţ
                    {"Bistrita-Nasaud","Comuna Şieu-Odorhei","47.13288","24.26856"},                // Şieu-Odorhei
                    {"Bistrita-Nasaud","Comuna Şieu-Măgheruş","47.08975","24.37651"},               // Şieu-Măgheruş
                    {"Bistrita-Nasaud","Comuna Şieu","47.01244","24.62425"},                        // Şieu
                    {"Bistrita-Nasaud","Comuna Şanţ","47.45266","24.91842"},                        // Şanţ
                    {"Bistrita-Nasaud","Comuna Salva","47.30586","24.35557"},                       // Salva
                    {"Bistrita-Nasaud","Comuna Romuli","47.56247","24.42897"},                      // Romuli
                    {"Bistrita-Nasaud","Comuna Rodna","47.45140","24.82366"},                       // Rodna
                    {"Bistrita-Nasaud","Comuna Rebrişoara","47.31994","24.46568"},                  // Rebrişoara
                    {"Bistrita-Nasaud","Comuna Rebra","47.32588","24.49984"},                       // Rebra
                    {"Bistrita-Nasaud","Comuna Războeni-Cetate","47.10313","24.61496"},             // Războeni-Cetate
                    {"Bistrita-Nasaud","Comuna Prundu Bârgăului","47.22154","24.72450"},            // Prundu Bârgăului
                    {"Bistrita-Nasaud","Comuna Parva","47.39601","24.54218"},                       // Parva
                    {"Bistrita-Nasaud","Comuna Nuşeni","47.09063","24.17525"},                      // Nuşeni
                    {"Bistrita-Nasaud","Comuna Nimigea","47.24697","24.30623"},                     // Nimigea
                    {"Bistrita-Nasaud","Comuna Negrileşti","47.31054","24.05557"},                  // Negrileşti
                    {"Bistrita-Nasaud","Comuna Monor","46.95475","24.70106"},                       // Monor
                    {"Bistrita-Nasaud","Comuna Milas","46.82249","24.43371"},                       // Milas
                    {"Bistrita-Nasaud","Comuna Matei","46.99930","24.26029"},                       // Matei
                    {"Bistrita-Nasaud","Comuna Mărişelu","47.01066","24.51260"},                    // Mărişelu
                    {"Bistrita-Nasaud","Comuna Măieru","47.40738","24.75680"},                      // Măieru
                    {"Bistrita-Nasaud","Comuna Măgura Ilvei","47.36625","24.82185"},                // Măgura Ilvei
                    {"Bistrita-Nasaud","Comuna Lunca Ilvei","47.36409","24.97106"},                 // Lunca Ilvei
                    {"Bistrita-Nasaud","Comuna Leşu","47.31077","24.76369"},                        // Leşu
                    {"Bistrita-Nasaud","Comuna Lechinţa","47.01983","24.32605"},                    // Lechinţa
                    {"Bistrita-Nasaud","Comuna Josenii Bârgăului","47.21238","24.66351"},           // Josenii Bârgăului
                    {"Bistrita-Nasaud","Comuna Ilva Mică","47.30760","24.66035"},                   // Ilva Mică
                    {"Bistrita-Nasaud","Comuna Ilva Mare","47.35100","24.89630"},                   // Ilva Mare
                    {"Bistrita-Nasaud","Comuna Galaţii Bistriţei","46.99307","24.42153"},           // Galaţii Bistriţei
                    {"Bistrita-Nasaud","Comuna Feldru","47.27796","24.56415"},                      // Feldru
                    {"Bistrita-Nasaud","Comuna Dumitriţa","47.06781","24.63503"},                   // Dumitriţa
                    {"Bistrita-Nasaud","Comuna Dumitra","47.21675","24.43434"},                     // Dumitra
                    {"Bistrita-Nasaud","Comuna Coşbuc","47.36544","24.39220"},                      // Coşbuc
                    {"Bistrita-Nasaud","Comuna Ciceu-Giurgeşti","47.26529","24.00380"},             // Ciceu-Giurgeşti
                    {"Bistrita-Nasaud","Comuna Chiuza","47.24007","24.24001"},                      // Chiuza
                    {"Bistrita-Nasaud","Comuna Chiochiş","46.98381","24.18318"},                    // Chiochiş
                    {"Bistrita-Nasaud","Comuna Budeşti","46.83403","24.23802"},                     // Budeşti
                    {"Bistrita-Nasaud","Comuna Braniştea","47.16250","24.07815"},                   // Braniştea
                    {"Bistrita-Nasaud","Oraş Beclean","47.16124","24.17385"},                       // Beclean
                    {"Bistrita-Nasaud","Comuna Petru Rareş","47.19221","24.00731"},                 // Petru Rareş
                    {"Bistrita-Nasaud","Comuna Runcu Salvei","47.34382","24.32529"},                // Runcu Salvei
                    {"Bistrita-Nasaud","Comuna Poiana  Ilvei","47.35749","24.74104"},               // Poiana  Ilvei
                    {"Bistrita-Nasaud","Comuna Livezile","47.17744","24.63595"},                    // Livezile
                    {"Bistrita-Nasaud","Comuna Sânmihaiu de Câmpie","46.89640","24.34323"},         // Sânmihaiu de Câmpie
                    {"Bistrita-Nasaud","Comuna Silivaşu De Câmpie","46.78127","24.29155"},          // Silivaşu De Câmpie
                    {"Bistrita-Nasaud","Comuna Miceştii de Câmpie","46.84309","24.31568"},          // Miceştii de Câmpie
                    {"Bistrita-Nasaud","Comuna Budacu de Jos","47.08214","24.51840"},               // Budacu de Jos
                    {"Bistrita-Nasaud","Comuna Ciceu-Mihăieşti","47.21738","23.95696"},             // Ciceu-Mihăieşti
                    {"Bistrita-Nasaud","Comuna Căianu","47.25389","24.13440"},                      // Căianu
                    {"Bistrita-Nasaud","Comuna Poiana Ilvei","47.35749","24.74104"},                // Poiana Ilvei
                    {"Bistrita-Nasaud","Comuna Bichigiu","47.42522","24.33893"},                    // Bichigiu
                    {"Bistrita-Nasaud","Comuna Negrilești","47.27068","24.04936"},                  // Negrilești
                    {"Bistrita-Nasaud","Comuna Milaş","46.81667","24.43333"},                       // Milaş
                    {"Bistrita-Nasaud","Comuna Budacu de Sus","47.06118","24.65752"},               // Budacu de Sus
                    {"Bistrita-Nasaud","Comuna Cociu","47.19926","24.23238"},                       // Cociu

                    // Botoșani
                    {"Botosani","Municipiul Botoşani","47.73984","26.67156"},        // Botoşani
                    {"Botosani","Comuna Vorona","47.57859","26.61380"},              // Vorona
                    {"Botosani","Comuna Vorniceni","47.96004","26.64699"},           // Vorniceni
                    {"Botosani","Comuna Vlăsineşti","47.93988","26.91901"},          // Vlăsineşti
                    {"Botosani","Comuna Vlădeni","47.72216","26.50880"},             // Vlădeni
                    {"Botosani","Comuna Văculeşti","47.88229","26.38590"},           // Văculeşti
                    {"Botosani","Comuna Unţeni","47.81164","26.77886"},              // Unţeni
                    {"Botosani","Comuna Ungureni","47.90384","26.76051"},            // Ungureni
                    {"Botosani","Comuna Tudora","47.50773","26.63397"},              // Tudora
                    {"Botosani","Comuna Truşeşti","47.78058","26.98911"},            // Truşeşti
                    {"Botosani","Comuna Todireni","47.61386","27.10122"},            // Todireni
                    {"Botosani","Comuna Suliţa","47.63723","26.93510"},              // Suliţa
                    {"Botosani","Comuna Suharău","48.11697","26.44743"},             // Suharău
                    {"Botosani","Comuna Ştiubieni","47.97903","26.76420"},           // Ştiubieni
                    {"Botosani","Oraş Ştefãneşti","47.78834","27.20601"},            // Ştefãneşti
                    {"Botosani","Comuna Stăuceni","47.72142","26.77471"},            // Stăuceni
                    {"Botosani","Comuna Şendriceni","47.94657","26.32957"},          // Şendriceni
                    {"Botosani","Oraş Sãveni","47.95998","26.86677"},                // Sãveni
                    {"Botosani","Comuna Roma","47.84497","26.57084"},                // Roma
                    {"Botosani","Comuna Ripiceni","47.91899","27.13958"},            // Ripiceni
                    {"Botosani","Comuna Răuseni","47.55941","27.22551"},             // Răuseni
                    {"Botosani","Comuna Răchiţi","47.77282","26.68847"},             // Răchiţi
                    {"Botosani","Comuna Prăjeni","47.49577","27.02386"},             // Prăjeni
                    {"Botosani","Comuna Pomârla","48.06225","26.32090"},             // Pomârla
                    {"Botosani","Comuna Păltiniş","48.23494","26.68555"},            // Păltiniş
                    {"Botosani","Comuna Nicşeni","47.86170","26.66023"},             // Nicşeni
                    {"Botosani","Comuna Mitoc","48.11288","27.00423"},               // Mitoc
                    {"Botosani","Comuna Mileanca","48.09121","26.72965"},            // Mileanca
                    {"Botosani","Comuna Mihălăşeni","47.87956","27.09620"},          // Mihălăşeni
                    {"Botosani","Comuna Mihăileni","47.95552","26.16204"},           // Mihăileni
                    {"Botosani","Comuna Manoleasa","48.00852","27.07951"},           // Manoleasa
                    {"Botosani","Comuna Lunca","47.62751","26.99240"},               // Lunca
                    {"Botosani","Comuna Lozna","47.94410","26.28694"},               // Lozna
                    {"Botosani","Comuna Leorda","47.81862","26.45408"},              // Leorda
                    {"Botosani","Comuna Ibăneşti","48.04435","26.40450"},            // Ibăneşti
                    {"Botosani","Comuna Hudeşti","48.15280","26.50102"},             // Hudeşti
                    {"Botosani","Comuna Hlipiceni","47.60401","27.17080"},           // Hlipiceni
                    {"Botosani","Comuna Havârna","48.05683","26.68314"},             // Havârna
                    {"Botosani","Comuna Hăneşti","47.91987","27.01151"},             // Hăneşti
                    {"Botosani","Comuna Gorbăneşti","47.77450","26.88143"},          // Gorbăneşti
                    {"Botosani","Comuna Frumuşica","47.52602","26.87967"},           // Frumuşica
                    {"Botosani","Oraş Flãmânzi","47.56193","26.90381"},              // Flãmânzi
                    {"Botosani","Comuna Durneşti","47.76992","27.09406"},            // Durneşti
                    {"Botosani","Comuna Drăguşeni","48.03290","26.81987"},           // Drăguşeni
                    {"Botosani","Comuna Dobârceni","47.83289","27.07611"},           // Dobârceni
                    {"Botosani","Comuna Dângeni","47.84762","26.94817"},             // Dângeni
                    {"Botosani","Comuna Dimăcheni","47.91832","26.54362"},           // Dimăcheni
                    {"Botosani","Comuna Dersca","47.98958","26.21496"},              // Dersca
                    {"Botosani","Oraş Darabani","48.17429","26.61519"},              // Darabani
                    {"Botosani","Comuna Cristineşti","48.10199","26.36951"},         // Cristineşti
                    {"Botosani","Comuna Cristeşti","47.61482","26.71546"},           // Cristeşti
                    {"Botosani","Comuna Coţuşca","48.12109","26.87179"},             // Coţuşca
                    {"Botosani","Comuna Coşula","47.61915","26.78553"},              // Coşula
                    {"Botosani","Comuna Corni","47.64025","26.60869"},               // Corni
                    {"Botosani","Comuna Corlăteni","47.93121","26.58515"},           // Corlăteni
                    {"Botosani","Comună Cordăreni","48.00420","26.59106"},           // Cordăreni
                    {"Botosani","Comuna Copălău","47.61120","26.86778"},             // Copălău
                    {"Botosani","Comuna Conceşti","48.14676","26.57937"},            // Conceşti
                    {"Botosani","Comuna Cândeşti","47.92325","26.22050"},            // Cândeşti
                    {"Botosani","Comuna Călăraşi","47.60340","27.27766"},            // Călăraşi
                    {"Botosani","Oraş Bucecea","47.77741","26.43966"},               // Bucecea
                    {"Botosani","Comuna Broscăuţi","47.95596","26.46648"},           // Broscăuţi
                    {"Botosani","Comuna Brăeşti","47.84903","26.45715"},             // Brăeşti
                    {"Botosani","Comuna Blândeşti","47.71218","26.89193"},           // Blândeşti
                    {"Botosani","Comuna Băluşeni","47.67758","26.77855"},            // Băluşeni
                    {"Botosani","Comuna Avrămeni","48.02439","26.95734"},            // Avrămeni
                    {"Botosani","Comuna Albeşti","47.68387","27.08704"},             // Albeşti
                    {"Botosani","Comuna Adăşeni","48.06287","26.95205"},             // Adăşeni
                    {"Botosani","Municipiul Dorohoi","47.96772","26.41685"},         // Dorohoi
                    {"Botosani","Comuna Curteşti","47.70275","26.64109"},
                    {"Botosani","Comuna Viişoara","48.16752","26.74267"},
                    {"Botosani","Comuna Vârfu Câmpului","47.86108","26.31529"},
                    {"Botosani","Comuna George Enescu","48.03617","26.51437"},
                    {"Botosani","Comuna Mihai Eminescu","47.76632","26.56267"},
                    {"Botosani","Comuna Santa Mare","47.63308","27.30260"},
                    {"Botosani","Comuna Hilişeu-Horia","48.01336","26.29685"},
                    {"Botosani","Comuna Rãdãuţi-Prut","48.22492","26.81304"},
                    {"Botosani","Comuna Româneşti","47.70860","27.23491"},
                    {"Botosani","Comuna Durnești","47.89380","26.77462"},

                    // Brăila
                    {"Braila","Municipiul Brãila","45.27190","27.97500"},            // Brãila
                    {"Braila","Comuna Zăvoaia","44.95276","27.45613"},               // Zăvoaia
                    {"Braila","Comuna Viziru","45.02027","27.73217"},                // Viziru
                    {"Braila","Comuna Vişani","45.18495","27.30611"},                // Vişani
                    {"Braila","Comuna Victoria","44.79568","27.67036"},              // Victoria
                    {"Braila","Comuna Vădeni","45.33745","27.90589"},                // Vădeni
                    {"Braila","Comuna Tufeşti","44.98719","27.80256"},               // Tufeşti
                    {"Braila","Comuna Traian","45.15355","27.69170"},                // Traian
                    {"Braila","Comuna Tichileşti","45.14822","27.89059"},            // Tichileşti
                    {"Braila","Comuna Şuţeşti","45.22101","27.47067"},               // Şuţeşti
                    {"Braila","Comuna Stăncuţa","44.88885","27.79614"},              // Stăncuţa
                    {"Braila","Comuna Roşiori","44.84097","27.34129"},               // Roşiori
                    {"Braila","Comuna Romanu","45.31818","27.74046"},                // Romanu
                    {"Braila","Comuna Râmnicelu","45.29786","27.51338"},             // Râmnicelu
                    {"Braila","Comuna Racoviţa","45.30627","27.46720"},              // Racoviţa
                    {"Braila","Comuna Măxineni","45.41803","27.66470"},              // Măxineni
                    {"Braila","Comuna Măraşu","44.83347","27.94529"},                // Măraşu
                    {"Braila","Comuna Jirlău","45.15314","27.20900"},                // Jirlău
                    {"Braila","Oraş Însurãţei","44.91928","27.64433"},               // Însurãţei
                    {"Braila","Oraş Ianca","45.11446","27.50205"},                   // Ianca
                    {"Braila","Comuna Gropeni","45.07328","27.88606"},               // Gropeni
                    {"Braila","Comuna Grădiştea","45.24832","27.38192"},             // Grădiştea
                    {"Braila","Comuna Gemenele","45.28931","27.65637"},              // Gemenele
                    {"Braila","Comuna Galbenu","45.19296","27.18671"},               // Galbenu
                    {"Braila","Oraş Fãurei","45.08534","27.27155"},                  // Fãurei
                    {"Braila","Comuna Cireşu","44.97194","27.40940"},                // Cireşu
                    {"Braila","Comuna Ciocile","44.82211","27.25180"},               // Ciocile
                    {"Braila","Comuna Chiscani","45.20880","27.91776"},              // Chiscani
                    {"Braila","Comuna Cazasu","45.27172","27.89011"},                // Cazasu
                    {"Braila","Comuna Dudeşti","44.87624","27.44325"},               // Dudeşti
                    {"Braila","Comuna Unirea","45.10592","27.77613"},
                    {"Braila","Comuna Frecãţei","44.85977","28.08422"},
                    {"Braila","Comuna Tudor Vladimirescu","45.22537","27.75299"},
                    {"Braila","Comuna Surdila-Greci","45.07288","27.26840"},
                    {"Braila","Comuna Surdila-Găiseanca","45.09893","27.33491"},
                    {"Braila","Comuna Scorţaru Nou","45.34905","27.61478"},
                    {"Braila","Comuna Salcia Tudor","45.40260","27.50380"},
                    {"Braila","Comuna Movila Miresii","45.19574","27.60368"},
                    {"Braila","Comuna Mircea Vodă","45.12889","27.38258"},
                    {"Braila","Comuna Bordei Verde","45.03225","27.57088"},
                    {"Braila","Comuna Berteştii de Jos","44.83187","27.78460"},
                    {"Braila","Comuna Ulmu","44.94821","27.29836"},
                    {"Braila","Comuna Siliştea","45.35263","27.82592"},
                    {"Braila","Comuna Bărăganul","44.81068","27.51515"},
                    {"Braila","Comuna Însurăţei","44.91667","27.60000"},
                    {"Braila","Comuna Zamfirești","45.19336","27.21095"},
                    {"Braila","Comuna Cuza Vodă","44.92513","27.73273"},
                    {"Braila","Comuna Corbu Nou","45.40996","27.59191"},
                    {"Braila","Comuna Târlele Filiu","45.04624","27.49953"},
                    {"Braila","Comuna Scorțaru Vechi","45.21886","27.75489"},
                    {"Braila","Comuna Lacu Sărat","45.21867","27.88764"},
                    {"Braila","Comuna Plopu","45.14847","27.51387"},
                    {"Braila","Comuna Albina","45.16760","27.87269"},
                    {"Braila","Comuna Făurei","45.08333","27.26667"},
                    {"Braila","Comuna Vultureni","44.94008","27.36480"},
                    {"Braila","Comuna Tătaru","44.84482","27.43376"},
                    {"Braila","Comuna Sătuc","45.18561","27.15634"},
                    {"Braila","Comuna Perișoru","45.11268","27.49817"},
                    {"Braila","Comuna Mihai Bravu","44.78469","27.72144"},
                    {"Braila","Comuna Măgureni","44.78288","27.92600"},
                    {"Braila","Comuna Latinu","45.39114","27.69942"},
                    {"Braila","Comuna Lanurile","45.04149","27.74916"},
                    {"Braila","Comuna Jugureanu","44.94313","27.27878"},
                    {"Braila","Comuna Gara Ianca","45.14066","27.52318"},
                    {"Braila","Comuna Filipești","45.11320","27.34769"},


                    // Brașov
                    {"Brasov","Municipiul Braşov","45.65053","25.60913"},            // Braşov
                    {"Brasov","Oraş Zãrneşti","45.55650","25.35205"},                // Zãrneşti
                    {"Brasov","Comuna Vulcan","45.64960","25.41671"},                // Vulcan
                    {"Brasov","Comuna Voila","45.81815","24.84060"},                 // Voila
                    {"Brasov","Comuna Ungra","45.97828","25.21859"},                 // Ungra
                    {"Brasov","Comuna Teliu","45.69856","25.85590"},                 // Teliu
                    {"Brasov","Comuna Tărlungeni","45.64579","25.77368"},            // Tărlungeni
                    {"Brasov","Comuna Şoarş","45.92871","24.92764"},                 // Şoarş
                    {"Brasov","Comuna Sânpetru","45.71082","25.63678"},              // Sânpetru
                    {"Brasov","Comuna Şercaia","45.83002","25.14114"},               // Şercaia
                    {"Brasov","Comuna Prejmer","45.73164","25.78673"},               // Prejmer
                    {"Brasov","Comuna Ormeniş","46.00473","25.55683"},               // Ormeniş
                    {"Brasov","Comuna Moieciu","45.48848","25.30962"},               // Moieciu
                    {"Brasov","Comuna Mândra","45.81219","25.03262"},                // Mândra
                    {"Brasov","Comuna Mãieruş","45.89326","25.55432"},               // Mãieruş
                    {"Brasov","Comuna Lisa","45.72760","24.86876"},                  // Lisa
                    {"Brasov","Comuna Jibert","46.00173","25.07355"},                // Jibert
                    {"Brasov","Comuna Homorod","46.07260","25.33464"},               // Homorod
                    {"Brasov","Comuna Holbav","45.65922","25.38744"},                // Holbav
                    {"Brasov","Comuna Hoghiz","45.96602","25.32168"},                // Hoghiz
                    {"Brasov","Comuna Hârşeni","45.73420","25.02404"},               // Hârşeni
                    {"Brasov","Comuna Hărman","45.73727","25.70451"},                // Hărman
                    {"Brasov","Comuna Hălchiu","45.76743","25.52991"},               // Hălchiu
                    {"Brasov","Oraş Ghimbav","45.66397","25.50836"},                 // Ghimbav
                    {"Brasov","Comuna Fundata","45.44615","25.27775"},               // Fundata
                    {"Brasov","Comuna Feldioara","45.82829","25.57459"},             // Feldioara
                    {"Brasov","Comuna Drăguş","45.76146","24.77906"},                // Drăguş
                    {"Brasov","Comuna Crizbav","45.82070","25.46739"},               // Crizbav
                    {"Brasov","Comuna Cristian","45.62474","25.48292"},              // Cristian
                    {"Brasov","Comuna Comana","45.91357","25.22080"},                // Comana
                    {"Brasov","Comuna Cincu","45.90712","24.77333"},                 // Cincu
                    {"Brasov","Comuna Caţa","46.13174","25.26977"},                  // Caţa
                    {"Brasov","Comuna Buneşti","46.10042","25.05528"},               // Buneşti
                    {"Brasov","Comuna Budila","45.67432","25.80793"},                // Budila
                    {"Brasov","Comuna Bran","45.51412","25.37289"},                  // Bran
                    {"Brasov","Comuna Bod","45.75987","25.62077"},                   // Bod
                    {"Brasov","Comuna Beclean","45.83119","24.92317"},               // Beclean
                    {"Brasov","Comuna Apaţa","45.95043","25.53312"},                 // Apaţa
                    {"Brasov","Comuna Augustin","46.04613","25.55333"},              // Augustin
                    {"Brasov","Oraş Victoria","45.72968","24.70280"},                // Victoria
                    {"Brasov","Oraş Rupea","46.05903","25.18717"},                   // Rupea
                    {"Brasov","Municipiul Fãgãraş","45.84098","24.97348"},           // Fãgãraş
                    {"Brasov","Municipiul  Codlea","45.69944","25.44778"},           // Codlea
                    {"Brasov","Municipiul Sãcele","45.61772","25.69890"},            // Sãcele
                    {"Brasov","Oraş Râşnov","45.59108","25.46393"},                  // Râşnov
                    {"Brasov","Comuna Racoş","46.02051","25.39563"},                 // Racoş
                    {"Brasov","Oraş Predeal","45.53151","25.57210"},                 // Predeal
                    {"Brasov","Poiana Brasov","45.59704","25.55248"},
                    {"Brasov","Comuna Viştea de Jos","45.77201","24.75237"},
                    {"Brasov","Comuna Vama Buzăului","45.60258","25.97991"},
                    {"Brasov","Comuna Ucea de Jos","45.77980","24.68477"},
                    {"Brasov","Comuna Ticuşu Vechi","45.92823","25.09346"},
                    {"Brasov","Comuna Şinca Veche","45.75892","25.15578"},
                    {"Brasov","Comuna Şinca Nouă","45.69667","25.22177"},
                    {"Brasov","Comuna Sâmbăta de Sus","45.72698","24.81067"},
                    {"Brasov","Comuna Poiana Mărului","45.60462","25.30927"},
                    {"Brasov","Comuna Pârâu","45.85139","25.21584"},
                    {"Brasov","Comuna Dumbrăviţa","45.76667","25.43333"},
                    {"Brasov","Comuna Recea","45.74312","24.94086"},
                    {"Brasov","Comuna Cuciulata","45.94389","25.27541"},
                    {"Brasov","Municipiul Săcele","45.61674","25.71101"},
                    {"Brasov","Comuna Viscri","46.05522","25.09389"},
                    {"Brasov","Comuna Postavaru","45.56897","25.56789"},
                    {"Brasov","Comuna Tampa","45.63378","25.59333"},
                    {"Brasov","Comuna Moeciu de Jos","45.48333","25.31667"},
                    {"Brasov","Comuna Vad","45.79340","25.15088"},
                    {"Brasov","Oras Rucăr","45.82101","24.77081"},
                    {"Brasov","Comuna Drăguș","45.76146","24.77906"},
                    {"Brasov","Comuna Zarnesti","45.56093","25.31787"},
                    {"Brasov","Comuna Tohanu Nou","45.55208","25.38622"},
                    {"Brasov","Comuna Șinca Nouă","45.69457","25.24348"},

                    // București
                    {"Bucuresti","Municipiul Bucureşti","44.43200","26.10600"},                      // Bucureşti
                    {"Bucuresti","Henri Coandă International Airport","44.57216","26.10218"},        // Henri Coandă International Airport
                    {"Bucuresti","Gară Filaret","44.41667","26.08333"},                              // Gară Filaret
                    {"Bucuresti","Gara Bucureşti Nord","44.44647","26.07401"},                       // Gara Bucureşti Nord
                    {"Bucuresti","Gara Bucureşti Obor","44.45000","26.13333"},                       // Gara Bucureşti Obor
                    {"Bucuresti","Gara Bucureşti Progresu","44.36667","26.09000"},                   // Gara Bucureşti Progresu
                    {"Bucuresti","Gara Căciulaţi","44.61111","26.15917"},                            // Gara Căciulaţi
                    {"Bucuresti","Gara Baloteşti","44.59333","26.10500"},                            // Gara Baloteşti
                    {"Bucuresti","Gara Jilava","44.33972","26.10694"},                               // Gara Jilava
                    {"Bucuresti","Gara Căţelu","44.42389","26.23111"},                               // Gara Căţelu
                    {"Bucuresti","Halta Cernica","44.40667","26.26667"},                             // Halta Cernica
                    {"Bucuresti","Gara Bucuresti Basarab","44.45048","26.06833"},                    // Gara Bucuresti Basarab
                    {"Bucuresti","Gara Bucureşti Baneasa","44.48561","26.07566"},

                    // Buzău
                    {"Buzau","Municipiul Buzău","45.15046","26.82136"},              // Buzău
                    {"Buzau","Comuna Munteni Buzău","44.63838","26.97288"},          // Munteni Buzău
                    {"Buzau","Comuna Ziduri","45.28211","27.05974"},                 // Ziduri
                    {"Buzau","Comuna Zărneşti","45.30951","26.88100"},               // Zărneşti
                    {"Buzau","Comuna Vipereşti","45.24643","26.44527"},              // Vipereşti
                    {"Buzau","Comuna Vâlcelele","45.34430","27.34937"},              // Vâlcelele
                    {"Buzau","Comuna Verneşti","45.20804","26.69650"},               // Verneşti
                    {"Buzau","Comuna Unguriu","45.27963","26.64103"},                // Unguriu
                    {"Buzau","Comuna Ulmeni","45.06881","26.62364"},                 // Ulmeni
                    {"Buzau","Comuna Topliceni","45.44104","26.98210"},              // Topliceni
                    {"Buzau","Comuna Ţinteşti","45.07280","26.85786"},               // Ţinteşti
                    {"Buzau","Comuna Stâlpu","45.08519","26.70839"},                 // Stâlpu
                    {"Buzau","Comuna Smeeni","44.98816","26.91261"},                 // Smeeni
                    {"Buzau","Comuna Siriu","45.48496","26.25635"},                  // Siriu
                    {"Buzau","Comuna Scutelnici","44.83964","26.93747"},             // Scutelnici
                    {"Buzau","Comuna Scorţoasa","45.36204","26.66176"},              // Scorţoasa
                    {"Buzau","Comuna Săruleşti","45.48304","26.77864"},              // Săruleşti
                    {"Buzau","Comuna Săpoca","45.22290","26.75175"},                 // Săpoca
                    {"Buzau","Comuna Săhăteni","45.02238","26.56344"},               // Săhăteni
                    {"Buzau","Comuna Săgeata","45.10063","27.02496"},                // Săgeata
                    {"Buzau","Comuna Ruşeţu","44.94214","27.21863"},                 // Ruşeţu
                    {"Buzau","Comuna Robeasca","45.14246","27.14697"},               // Robeasca
                    {"Buzau","Comuna Racoviţeni","45.35025","26.89919"},             // Racoviţeni
                    {"Buzau","Comuna Puieşti","45.39338","27.20850"},                // Puieşti
                    {"Buzau","Oraş Pogoanele","44.90555","27.01183"},                // Pogoanele
                    {"Buzau","Comuna Pârscov","45.30760","26.55283"},                // Pârscov
                    {"Buzau","Comuna Pietroasele","45.10357","26.59143"},            // Pietroasele
                    {"Buzau","Oraş Pãtârlagele","45.32035","26.34539"},              // Pãtârlagele
                    {"Buzau","Comuna Pardoşi","45.44989","26.87934"},                // Pardoşi
                    {"Buzau","Comuna Pănătău","45.30516","26.39159"},                // Pănătău
                    {"Buzau","Comuna Padina","44.87082","27.11566"},                 // Padina
                    {"Buzau","Comuna Odăile","45.38458","26.53966"},                 // Odăile
                    {"Buzau","Oraş Nehoiu","45.41538","26.32089"},                   // Nehoiu
                    {"Buzau","Comuna Năeni","45.09968","26.48944"},                  // Năeni
                    {"Buzau","Comuna Murgeşti","45.40612","26.88883"},               // Murgeşti
                    {"Buzau","Comuna Mânzăleşti","45.50414","26.64561"},             // Mânzăleşti
                    {"Buzau","Comuna Mihăileşti","44.92518","26.67330"},             // Mihăileşti
                    {"Buzau","Comuna Merei","45.13102","26.66127"},                  // Merei
                    {"Buzau","Comuna Mărgăriteşti","45.43496","26.83619"},           // Mărgăriteşti
                    {"Buzau","Comuna Mărăcineni","45.18902","26.79393"},             // Mărăcineni
                    {"Buzau","Comuna Măgura","45.26962","26.55104"},                 // Măgura
                    {"Buzau","Comuna Luciu","44.97510","27.05781"},                  // Luciu
                    {"Buzau","Comuna Lopătari","45.48774","26.55233"},               // Lopătari
                    {"Buzau","Comuna Largu","44.97448","27.16261"},                  // Largu
                    {"Buzau","Comuna Ghergheasa","45.28915","27.19182"},             // Ghergheasa
                    {"Buzau","Comuna Gherăseni","45.02443","26.80069"},              // Gherăseni
                    {"Buzau","Comuna Gălbinaşi","45.07439","26.94363"},              // Gălbinaşi
                    {"Buzau","Comuna Florica","44.90802","26.76627"},                // Florica
                    {"Buzau","Comuna Cozieni","45.33240","26.49410"},                // Cozieni
                    {"Buzau","Comuna Costeşti","45.06179","26.77321"},               // Costeşti
                    {"Buzau","Comuna Cochirleanca","45.20146","27.01126"},           // Cochirleanca
                    {"Buzau","Comuna Cislău","45.22578","26.37954"},                 // Cislău
                    {"Buzau","Comuna Cilibia","45.05219","27.04337"},                // Cilibia
                    {"Buzau","Comuna Chiojdu","45.36671","26.21840"},                // Chiojdu
                    {"Buzau","Comuna Chiliile","45.44784","26.59441"},               // Chiliile
                    {"Buzau","Comuna Cernăteşti","45.29838","26.76260"},             // Cernăteşti
                    {"Buzau","Comuna Cătina","45.28747","26.24479"},                 // Cătina
                    {"Buzau","Comuna Căneşti","45.39711","26.60889"},                // Căneşti
                    {"Buzau","Comuna Calvini","45.24906","26.29982"},                // Calvini
                    {"Buzau","Comuna Buda","45.50907","26.90434"},                   // Buda
                    {"Buzau","Comuna Breaza","45.09183","26.53240"},                 // Breaza
                    {"Buzau","Comuna Brăeşti","45.44253","26.49487"},                // Brăeşti
                    {"Buzau","Comuna Brădeanu","44.89367","26.86105"},               // Brădeanu
                    {"Buzau","Comuna Boldu","45.32267","27.24313"},                  // Boldu
                    {"Buzau","Comuna Blăjani","45.29964","26.81716"},                // Blăjani
                    {"Buzau","Comuna Bisoca","45.55009","26.69671"},                 // Bisoca
                    {"Buzau","Comuna Berca","45.30098","26.65989"},                  // Berca
                    {"Buzau","Comuna Beceni","45.38456","26.76978"},                 // Beceni
                    {"Buzau","Comuna Bălăceanu","45.24656","27.13604"},              // Bălăceanu
                    {"Buzau","Comuna Podgoria","45.45591","27.00626"},               // Podgoria
                    {"Buzau","Comuna Colţi","45.39105","26.40723"},                  // Colţi
                    {"Buzau","Comuna Bozioru","45.38987","26.46770"},                // Bozioru
                    {"Buzau","Comuna Tisãu","45.19337","26.57321"},
                    {"Buzau","Comuna Vintilă Vodă","45.45461","26.72385"},
                    {"Buzau","Comuna Valea Sălciei","45.48818","26.82912"},
                    {"Buzau","Comuna Vadu Paşii","45.15743","26.88249"},
                    {"Buzau","Comuna Movila Banului","44.97607","26.70299"},
                    {"Buzau","Comuna Gura Teghii","45.50703","26.43441"},
                    {"Buzau","Comuna Glodeanu-Siliştea","44.83956","26.76757"},
                    {"Buzau","Comuna Glodeanu-Sărat","44.87601","26.65897"},
                    {"Buzau","Comuna Balta Albă","45.26376","27.30558"},
                    {"Buzau","Comuna Poşta Câlnãu","45.24683","26.86785"},
                    {"Buzau","Comuna Valea Râmnicului","45.36174","27.04675"},
                    {"Buzau","Municipiul Râmnicu Sãrat","45.38324","27.05162"},
                    {"Buzau","Comuna Râmnicelu","45.37840","27.13293"},
                    {"Buzau","Comuna Greabănu","45.38794","26.96628"},
                    {"Buzau","Comuna Amaru","44.93770","26.59991"},
                    {"Buzau","Comuna C.A. Rosetti","45.03678","27.16722"},
                    {"Buzau","Comuna Tisău","45.16667","26.51667"},

                    // Călărași
                    {"Calarasi","Municipiul Călăraşi","44.20000","27.33333"},        // Călăraşi
                    {"Calarasi","Comuna Vasilaţi","44.29143","26.42151"},            // Vasilaţi
                    {"Calarasi","Comuna Ulmu","44.28725","26.91814"},                // Ulmu
                    {"Calarasi","Comuna Ulmeni","44.14587","26.72793"},              // Ulmeni
                    {"Calarasi","Comuna Spanţov","44.13110","26.78896"},             // Spanţov
                    {"Calarasi","Comuna Şoldanu","44.22675","26.51224"},             // Şoldanu
                    {"Calarasi","Comuna Sohatu","44.34229","26.48140"},              // Sohatu
                    {"Calarasi","Comuna Săruleşti","44.41289","26.61657"},           // Săruleşti
                    {"Calarasi","Comuna Roseţi","44.21435","27.45085"},              // Roseţi
                    {"Calarasi","Comuna Radovanu","44.17671","26.53259"},            // Radovanu
                    {"Calarasi","Comuna Plătăreşti","44.34476","26.38255"},          // Plătăreşti
                    {"Calarasi","Comuna Perişoru","44.43266","27.50197"},            // Perişoru
                    {"Calarasi","Comuna Nana","44.26771","26.59199"},                // Nana
                    {"Calarasi","Comuna Modelu","44.19661","27.38960"},              // Modelu
                    {"Calarasi","Comuna Mitreni","44.16339","26.61454"},             // Mitreni
                    {"Calarasi","Comuna Mânăstirea","44.23953","26.87940"},          // Mânăstirea
                    {"Calarasi","Comuna Lupşanu","44.38075","26.94842"},             // Lupşanu
                    {"Calarasi","Comuna Luica","44.24126","26.60071"},               // Luica
                    {"Calarasi","Comuna Lehliu","44.48828","26.82729"},              // Lehliu
                    {"Calarasi","Comuna Jegălia","44.29436","27.64286"},             // Jegălia
                    {"Calarasi","Comuna Independenţa","44.27922","27.16053"},        // Independenţa
                    {"Calarasi","Comuna Ileana","44.52732","26.68993"},              // Ileana
                    {"Calarasi","Comuna Gurbăneşti","44.37540","26.69277"},          // Gurbăneşti
                    {"Calarasi","Comuna Gălbinaşi","44.31724","26.41941"},           // Gălbinaşi
                    {"Calarasi","Oraş Fundulea","44.46456","26.49901"},              // Fundulea
                    {"Calarasi","Comuna Fundeni","44.38325","26.34968"},             // Fundeni
                    {"Calarasi","Comuna Frumuşani","44.31716","26.30967"},           // Frumuşani
                    {"Calarasi","Comuna Frăsinet","44.30798","26.82463"},            // Frăsinet
                    {"Calarasi","Comuna Dorobanţu","44.22324","26.95219"},           // Dorobanţu
                    {"Calarasi","Comuna Dichiseni","44.23056","27.53466"},           // Dichiseni
                    {"Calarasi","Comuna Curcani","44.20208","26.57632"},             // Curcani
                    {"Calarasi","Comuna Crivăţ","44.19338","26.43846"},              // Crivăţ
                    {"Calarasi","Comuna Ciocăneşti","44.19701","27.06530"},          // Ciocăneşti
                    {"Calarasi","Comuna Chiselet","44.16868","26.85603"},            // Chiselet
                    {"Calarasi","Comuna Chirnogi","44.11064","26.57747"},            // Chirnogi
                    {"Calarasi","Comuna Căscioarele","44.12731","26.46960"},         // Căscioarele
                    {"Calarasi","Oraş Budeşti","44.24766","26.45099"},               // Budeşti
                    {"Calarasi","Comuna Belciugatele","44.51160","26.44556"},        // Belciugatele
                    {"Calarasi","Comuna Vâlcelele","44.37457","27.16661"},
                    {"Calarasi","Municipiul Olteniţa","44.09204","26.64183"},
                    {"Calarasi","Comuna Borcea","44.32356","27.71808"},
                    {"Calarasi","Comuna Vlad Ţepeş","44.34482","27.08505"},
                    {"Calarasi","Comuna Ştefan Vodă","44.33097","27.32505"},
                    {"Calarasi","Comuna Nicolae Bălcescu","44.44506","26.75839"},
                    {"Calarasi","Comuna Dragoş Vodă","44.44836","27.15382"},
                    {"Calarasi","Comuna Dragalina","44.44479","27.37537"},
                    {"Calarasi","Comuna Dor Mărunt","44.44116","26.99417"},
                    {"Calarasi","Comuna Cuza Vodă","44.26730","27.27113"},
                    {"Calarasi","Comuna Ştefan Cel Mare","44.42593","27.63963"},
                    {"Calarasi","Comuna Tãmãdãu Mare","44.45951","26.57622"},
                    {"Calarasi","Comuna Valea Argovei","44.34829","26.78180"},
                    {"Calarasi","Comuna Alexandru Odobescu","44.27254","27.09402"},
                    {"Calarasi","Oraş Lehliu Garã","44.42178","26.86167"},
                    {"Calarasi","Comuna Unirea","44.25119","27.58278"},
                    {"Calarasi","Comuna Grădiştea","44.21945","27.16160"},
                    {"Calarasi","Călăraşi","47.61667","27.26667"},
                    {"Calarasi","Călăraşi","46.48333","23.86667"},
                    {"Calarasi","Călăraşi","43.80000","24.05000"},
                    {"Calarasi","Lacul Călăraş","44.21667","27.26667"},
                    {"Calarasi","Călărași-Gară","46.48590","23.88886"},
                    {"Calarasi","Valea Argovei","44.35000","26.78333"},
                    {"Calarasi","Oltina","44.24463","27.56869"},
                    {"Calarasi","Gălbinași","44.31724","26.41941"},
                    {"Calarasi","Sătucu","44.38427","26.58563"},
                    {"Calarasi","Răzvani","44.42114","26.88092"},
                    {"Calarasi","Progresu","44.35886","26.46110"},
                    {"Calarasi","Iezeru","44.28617","27.62447"},
                    {"Calarasi","Gâldău","44.30544","27.66972"},
                    {"Calarasi","Ceacu","44.26530","27.25213"},

                    // Caraș-Severin
                    {"Caras Severin","Comuna Zorlenţu Mare","45.46419","21.98155"},
                    {"Caras Severin","Comuna Vrani","45.02799","21.48549"},
                    {"Caras Severin","Comuna Vermeş","45.52216","21.62988"},
                    {"Caras Severin","Comuna Vărădia","45.07166","21.54036"},
                    {"Caras Severin","Comuna Văliug","45.22643","22.03169"},
                    {"Caras Severin","Comuna Topleţ","44.80454","22.39102"},
                    {"Caras Severin","Comuna Târnova","45.33274","21.96849"},
                    {"Caras Severin","Comuna Ticvaniu Mare","45.15901","21.65596"},
                    {"Caras Severin","Comuna Teregova","45.14536","22.31192"},
                    {"Caras Severin","Comuna Şopotu Nou","44.79650","21.85135"},
                    {"Caras Severin","Comuna Socol","44.85334","21.41782"},
                    {"Caras Severin","Comuna Slatina-Timiş","45.26064","22.31807"},
                    {"Caras Severin","Comuna Sicheviţa","44.70616","21.82910"},
                    {"Caras Severin","Comuna Sasca Montană","44.90394","21.70167"},
                    {"Caras Severin","Comuna Sacu","45.57152","22.11048"},
                    {"Caras Severin","Comuna Rusca Montană","45.60042","22.43638"},
                    {"Caras Severin","Comuna Ramna","45.46530","21.72257"},
                    {"Caras Severin","Comuna Prigor","44.94774","22.12896"},
                    {"Caras Severin","Comuna Pojejena","44.78437","21.53365"},
                    {"Caras Severin","Oraş Oţelu Roşu","45.51638","22.38135"},                  // Oţelu Roşu
                    {"Caras Severin","Comuna Obreja","45.46873","22.25570"},
                    {"Caras Severin","Comuna Naidaş","44.87584","21.56807"},
                    {"Caras Severin","Comuna Mehadica","45.03894","22.26476"},
                    {"Caras Severin","Comuna Mehadia","44.95509","22.37181"},
                    {"Caras Severin","Comuna Măureni","45.43170","21.51348"},
                    {"Caras Severin","Comuna Marga","45.51489","22.51537"},
                    {"Caras Severin","Comuna Lupac","45.25215","21.80835"},
                    {"Caras Severin","Comuna Luncaviţa","45.08520","22.25352"},
                    {"Caras Severin","Comuna Lăpuşnicu Mare","44.88519","21.93321"},
                    {"Caras Severin","Comuna Lăpuşnicel","44.98679","22.20710"},
                    {"Caras Severin","Comuna Iablaniţa","44.97480","22.29180"},
                    {"Caras Severin","Comuna Grădinari","45.10488","21.60576"},
                    {"Caras Severin","Comuna Glimboca","45.49499","22.32194"},
                    {"Caras Severin","Comuna Gârnic","44.75521","21.77168"},
                    {"Caras Severin","Comuna Forotic","45.23159","21.57890"},
                    {"Caras Severin","Comuna Fârliug","45.50025","21.85355"},
                    {"Caras Severin","Comuna Ezeriş","45.38982","21.91754"},
                    {"Caras Severin","Comuna Domaşnea","45.07577","22.33693"},
                    {"Caras Severin","Comuna Dognecea","45.24797","21.72574"},
                    {"Caras Severin","Comuna Doclin","45.32370","21.64622"},
                    {"Caras Severin","Comuna Dalboşeţ","44.84425","21.93495"},
                    {"Caras Severin","Comuna Cornereva","45.06968","22.44671"},
                    {"Caras Severin","Comuna Cornea","45.01953","22.31903"},
                    {"Caras Severin","Comuna Copăcele","45.48036","22.08720"},
                    {"Caras Severin","Comuna Ciudanoviţa","45.15308","21.75402"},
                    {"Caras Severin","Comuna Ciuchici","44.93914","21.61419"},
                    {"Caras Severin","Comuna Ciclova Română","44.97477","21.71425"},
                    {"Caras Severin","Comuna Cărbunari","44.83985","21.74178"},
                    {"Caras Severin","Comuna Caraşova","45.21545","21.88149"},
                    {"Caras Severin","Comuna Bucoşniţa","45.30652","22.26856"},
                    {"Caras Severin","Comuna Buchin","45.34756","22.20877"},
                    {"Caras Severin","Comuna Brebu Nou","45.23062","22.11809"},
                    {"Caras Severin","Comuna Brebu","45.40358","22.01842"},
                    {"Caras Severin","Comuna Bozovici","44.97815","21.97965"},
                    {"Caras Severin","Comuna Bolvaşniţa","45.33634","22.33110"},
                    {"Caras Severin","Comuna Berzovia","45.40777","21.60233"},
                    {"Caras Severin","Comuna Berzasca","44.64845","21.98580"},
                    {"Caras Severin","Comuna Băuţar","45.53016","22.57848"},
                    {"Caras Severin","Comuna Bănia","44.87200","22.02747"},
                    {"Caras Severin","Comuna Armeniş","45.21901","22.35198"},
                    {"Caras Severin","Comuna Eftimie Murgu","44.87744","22.09522"},
                    {"Caras Severin","Oraş Oraviţa","45.05918","21.70739"},                     // Oraviţa
                    {"Caras Severin","Municipiul Caransebeş","45.43476","22.20358"},             // Caransebeş
                    {"Caras Severin","Oraş Anina","45.07683","21.85213"},                        // Anina
                    {"Caras Severin","Oraş Bocşa","45.37570","21.71483"},                        // Bocşa
                    {"Caras Severin","Oraş Bãile Herculane","44.87326","22.41613"},              // Bãile Herculane
                    {"Caras Severin","Comuna Pãltiniş","45.40607","22.11233"},
                    {"Caras Severin","Comuna Goruia","45.18298","21.77054"},
                    {"Caras Severin","Oraş Moldova Nouã","44.75053","21.65493"},
                    {"Caras Severin","Municipiul Reşiţa","45.29838","21.91192"},                 // Reşiţa
                    {"Caras Severin","Comuna Berlişte","44.99004","21.46920"},
                    {"Caras Severin","Comuna Pescari","44.67923","21.69966"},
                    {"Caras Severin","Comuna Ocna De Fier","45.34195","21.77503"},
                    {"Caras Severin","Comuna Zăvoi","45.49706","22.44346"},
                    {"Caras Severin","Comuna Turnu Rueni","45.39767","22.31756"},
                    {"Caras Severin","Comuna Răcăşdia","44.99767","21.58786"},
                    {"Caras Severin","Comuna Constantin Daicoviciu","45.51458","22.16374"},
                    {"Caras Severin","Comuna Ciclova-Română","45.01361","21.71917"},
                    {"Caras Severin","Comuna Moldova Nouă","44.73750","21.66694"},
                    {"Caras Severin","Comuna Șoșdea","45.45553","21.52227"},
                    {"Caras Severin","Comuna Scăiuș","45.51767","21.91944"},
                    {"Caras Severin","Comuna Ravensca","44.77411","21.91563"},
                    {"Caras Severin","Comuna Moldova Veche","44.72528","21.61806"},
                    {"Caras Severin","Comuna Liubcova","44.65885","21.89559"},
                    {"Caras Severin","Comuna Gherteniș","45.43315","21.58126"},
                    {"Caras Severin","Comuna Fizeș","45.36403","21.59517"},
                    {"Caras Severin","Comuna Ersig","45.49993","21.62448"},
                    {"Caras Severin","Comuna Duleu","45.51151","21.77995"},
                    {"Caras Severin","Comuna Dezești","45.46950","21.89078"},
                    {"Caras Severin","Comuna Cornuțel","45.43489","22.09556"},
                    {"Caras Severin","Comuna Câlnic","45.33844","21.85754"},
                    {"Caras Severin","Comuna Bigăr","44.66540","22.10474"},
                    {"Caras Severin","Comuna Păltiniş","45.43333","22.15000"},

                    // Cluj
                    {"Cluj","Municipiul Cluj-Napoca","46.77791","23.60512"},                     // Cluj-Napoca
                    {"Cluj","Cluj-Napoca International Airport","46.78517","23.68617"},          // Cluj-Napoca International Airport
                    {"Cluj","Comuna Vultureni","46.95597","23.56762"},               // Vultureni
                    {"Cluj","Comuna Viişoara","46.55377","23.93583"},                // Viişoara
                    {"Cluj","Comuna Valea Ierii","46.64086","23.31997"},             // Valea Ierii
                    {"Cluj","Comuna Vad","47.20634","23.71403"},                     // Vad
                    {"Cluj","Comuna Unguraş","47.11667","24.05000"},                 // Unguraş
                    {"Cluj","Comuna Tureni","46.63917","23.67684"},                  // Tureni
                    {"Cluj","Municipiul Turda","46.57456","23.78574"},               // Turda
                    {"Cluj","Comuna Ţaga","46.95100","24.02605"},                    // Ţaga
                    {"Cluj","Comuna Suatu","46.75372","23.95820"},                   // Suatu
                    {"Cluj","Comuna Sânpaul","46.89597","23.41731"},                 // Sânpaul
                    {"Cluj","Comuna Sânmărtin","47.00708","24.07336"},               // Sânmărtin
                    {"Cluj","Comuna Sâncraiu","46.83410","22.99135"},                // Sâncraiu
                    {"Cluj","Comuna Sic","46.93134","23.89615"},                     // Sic
                    {"Cluj","Comuna Săvădisla","46.66540","23.44808"},               // Săvădisla
                    {"Cluj","Comuna Sănduleşti","46.58887","23.73049"},              // Sănduleşti
                    {"Cluj","Comuna Sãcuieu","46.81600","22.86010"},                 // Sãcuieu
                    {"Cluj","Comuna Rişca","46.73082","23.15413"},                   // Rişca
                    {"Cluj","Comuna Recea Cristur","47.12155","23.54554"},           // Recea Cristur
                    {"Cluj","Comuna Poieni","46.88361","22.86041"},                  // Poieni
                    {"Cluj","Comuna Ploscoş","46.66066","23.84322"},                 // Ploscoş
                    {"Cluj","Comuna Negreni","46.95224","22.75835"},                 // Negreni
                    {"Cluj","Comuna Moldoveneşti","46.47350","23.68905"},            // Moldoveneşti
                    {"Cluj","Comuna Mociu","46.79232","24.02853"},                   // Mociu
                    {"Cluj","Comuna Mănăstireni","46.79131","23.09871"},             // Mănăstireni
                    {"Cluj","Comuna Mihai Viteazu","46.53477","23.71595"},           // Mihai Viteazu
                    {"Cluj","Comuna Mica","47.14436","23.97593"},                    // Mica
                    {"Cluj","Comuna Mărgău","46.75677","22.94429"},                  // Mărgău
                    {"Cluj","Comuna Jucu","46.84958","23.80953"},                    // Jucu
                    {"Cluj","Comuna Izvoru Crişului","46.84542","23.10025"},         // Izvoru Crişului
                    {"Cluj","Comuna Iclod","46.99174","23.81618"},                   // Iclod
                    {"Cluj","Comuna Iara","46.54268","23.52749"},                    // Iara
                    {"Cluj","Oraş Huedin","46.87204","23.03935"},                    // Huedin
                    {"Cluj","Comuna Gilău","46.72607","23.34909"},                   // Gilău
                    {"Cluj","Comuna Geaca","46.88141","24.06256"},                   // Geaca
                    {"Cluj","Comuna Frata","46.69878","24.05385"},                   // Frata
                    {"Cluj","Comuna Floreşti","46.73375","23.47861"},                // Floreşti
                    {"Cluj","Comuna Fizeşu Gherlii","46.99442","23.94727"},          // Fizeşu Gherlii
                    {"Cluj","Comuna Feleacu","46.70345","23.64021"},                 // Feleacu
                    {"Cluj","Comuna Dăbâca","46.96989","23.69456"},                  // Dăbâca
                    {"Cluj","Comuna Cuzdrioara","47.18274","23.93248"},              // Cuzdrioara
                    {"Cluj","Comuna Corneşti","47.02811","23.68500"},                // Corneşti
                    {"Cluj","Comuna Cojocna","46.72137","23.83949"},                 // Cojocna
                    {"Cluj","Comuna Ciurila","46.63372","23.53979"},                 // Ciurila
                    {"Cluj","Comuna Ciucea","46.95981","22.84363"},                  // Ciucea
                    {"Cluj","Comuna Câţcău","47.23058","23.79331"},                  // Câţcău
                    {"Cluj","Comuna Chiuieşti","47.32292","23.92016"},               // Chiuieşti
                    {"Cluj","Comuna Chinteni","46.88822","23.55319"},                // Chinteni
                    {"Cluj","Comuna Ceanu Mare","46.65324","23.94586"},              // Ceanu Mare
                    {"Cluj","Comuna Cătina","46.85179","24.16497"},                  // Cătina
                    {"Cluj","Comuna Căşeiu","47.23810","23.86404"},                  // Căşeiu
                    {"Cluj","Comuna Cămăraşu","46.78695","24.11369"},                // Cămăraşu
                    {"Cluj","Comuna Călăţele","46.76282","23.03046"},                // Călăţele
                    {"Cluj","Comuna Călăraşi","46.49376","23.85359"},                // Călăraşi
                    {"Cluj","Comuna Căianu","46.80670","23.90883"},                  // Căianu
                    {"Cluj","Comuna Buza","46.90492","24.18041"},                    // Buza
                    {"Cluj","Comuna Borşa","46.92402","23.64940"},                   // Borşa
                    {"Cluj","Comuna Bonţida","46.89421","23.85194"},                 // Bonţida
                    {"Cluj","Comuna Beliş","46.65246","22.95213"},                   // Beliş
                    {"Cluj","Comuna Băişoara","46.58331","23.39349"},                // Băişoara
                    {"Cluj","Comuna Baciu","46.82010","23.49036"},                   // Baciu
                    {"Cluj","Comuna Apahida","46.78296","23.74433"},                 // Apahida
                    {"Cluj","Comuna Aluniş","47.05595","23.74365"},                  // Aluniş
                    {"Cluj","Comuna Aiton","46.68275","23.71608"},                   // Aiton
                    {"Cluj","Comuna Aghireşu","46.87785","23.25320"},                // Aghireşu
                    {"Cluj","Municipiul Dej","47.13692","23.80435"},                 // Dej
                    {"Cluj","Comuna Cãpuşu Mare","46.78746","23.23462"},
                    {"Cluj","Comuna Pãlatca","46.87358","23.98288"},
                    {"Cluj","Municipiul Gherla","47.01431","23.88134"},
                    {"Cluj","Comuna Gârbãu","46.84059","23.37049"},
                    {"Cluj","Comuna Mãguri-Rãcãtãu","46.63948","23.19485"},
                    {"Cluj","Municipiul Câmpia Turzii","46.54417","23.88472"},
                    {"Cluj","Câmpia Turzii","46.55000","23.88333"},
                    {"Cluj","Comuna Petreştii De Jos","46.58162","23.62191"},
                    {"Cluj","Comuna Tritenii De Jos","46.58735","24.00139"},
                    {"Cluj","Comuna Jichişu De Jos","47.12028","23.76788"},
                    {"Cluj","Comuna Panticeu","47.04079","23.55639"},
                    {"Cluj","Comuna Mintiu Gherlii","47.07323","23.92731"},
                    {"Cluj","Comuna Mărişel","46.68422","23.11466"},
                    {"Cluj","Comuna Luna","46.47522","23.94928"},
                    {"Cluj","Comuna Bobâlna","47.13319","23.65163"},
                    {"Cluj","Comuna Aşchileu","46.98498","23.48468"},
                    {"Cluj","Comuna Viștea","46.80260","23.40218"},
                    {"Cluj","Comuna Nireș","47.11499","23.98092"},
                    {"Cluj","Comuna Nicula","47.00799","23.94179"},
                    {"Cluj","Comuna Suceagu","46.78432","23.46511"},
                    {"Cluj","Comuna Gheorghieni","46.71393","23.68853"},
                    {"Cluj","Comuna Dezmir","46.76475","23.72451"},

                    // Constanța
                    {"Constanta","Municipiul Constanţa","44.21414","28.61862"},                              // Constanţa
                    {"Constanta","Mihail Kogălniceanu International Airport","44.36222","28.48833"},         // Mihail Kogălniceanu International Airport
                    {"Constanta","Comuna Vulturu","44.64806","28.27294"},            // Vulturu
                    {"Constanta","Comuna Tortoman","44.34569","28.26562"},           // Tortoman
                    {"Constanta","Comuna Topraisar","44.03126","28.48845"},          // Topraisar
                    {"Constanta","Comuna Topalu","44.52116","28.07081"},             // Topalu
                    {"Constanta","Comuna Târguşor","44.47713","28.38821"},           // Târguşor
                    {"Constanta","Comuna Siliştea","44.42359","28.20967"},           // Siliştea
                    {"Constanta","Comuna Seimeni","44.40184","28.08756"},            // Seimeni
                    {"Constanta","Comuna Saraiu","44.71747","28.14732"},             // Saraiu
                    {"Constanta","Comuna Saligny","44.28318","28.08929"},            // Saligny
                    {"Constanta","Comuna Săcele","44.48866","28.66382"},             // Săcele
                    {"Constanta","Comuna Rasova","44.25918","27.96962"},             // Rasova
                    {"Constanta","Comuna Peştera","44.18951","28.10722"},            // Peştera
                    {"Constanta","Comuna Pecineaga","43.88676","28.51012"},          // Pecineaga
                    {"Constanta","Comuna Pantelimon","44.60047","28.36014"},         // Pantelimon
                    {"Constanta","Comuna Ostrov","44.08152","27.42046"},             // Ostrov
                    {"Constanta","Comuna Oltina","44.13879","27.64881"},             // Oltina
                    {"Constanta","Oraş Nãvodari","44.30511","28.61407"},             // Nãvodari
                    {"Constanta","Comuna Mereni","44.01545","28.33559"},             // Mereni
                    {"Constanta","Comuna Lipniţa","44.09073","27.56683"},            // Lipniţa
                    {"Constanta","Comuna Limanu","43.78024","28.53931"},             // Limanu
                    {"Constanta","Comuna Istria","44.55487","28.68155"},             // Istria
                    {"Constanta","Comuna Independenţa","43.96020","28.06290"},       // Independenţa
                    {"Constanta","Comuna Horia","44.63551","28.12034"},              // Horia
                    {"Constanta","Comuna Grădina","44.52298","28.44846"},            // Grădina
                    {"Constanta","Comuna Gârliciu","44.77933","28.09461"},           // Gârliciu
                    {"Constanta","Comuna Ghindăreşti","44.63520","28.03193"},        // Ghindăreşti
                    {"Constanta","Comuna Fântânele","44.61278","28.57655"},          // Fântânele
                    {"Constanta","Comuna Dumbrăveni","43.94610","27.99344"},         // Dumbrăveni
                    {"Constanta","Comuna Deleni","44.06175","28.02263"},             // Deleni
                    {"Constanta","Comuna Cumpăna","44.10747","28.51226"},            // Cumpăna
                    {"Constanta","Comuna Crucea","44.55046","28.20592"},             // Crucea
                    {"Constanta","Comuna Corbu","44.40319","28.67797"},              // Corbu
                    {"Constanta","Comuna Comana","43.89963","28.35491"},             // Comana
                    {"Constanta","Comuna Cogealac","44.57661","28.52244"},           // Cogealac
                    {"Constanta","Comuna Cobadin","44.02574","28.16695"},            // Cobadin
                    {"Constanta","Comuna Ciocârlia","44.11098","28.31161"},          // Ciocârlia
                    {"Constanta","Comuna Ciobanu","44.71771","27.98904"},            // Ciobanu
                    {"Constanta","Comuna Chirnogeni","43.94216","28.22195"},         // Chirnogeni
                    {"Constanta","Comuna Cerchezu","43.84984","28.08444"},           // Cerchezu
                    {"Constanta","Comuna Castelu","44.25846","28.36908"},            // Castelu
                    {"Constanta","Comuna Bărăganu","44.07931","28.39887"},           // Bărăganu
                    {"Constanta","Oraş Bãneasa","44.05008","27.71430"},              // Bãneasa
                    {"Constanta","Comuna Aliman","44.18430","27.83697"},             // Aliman
                    {"Constanta","Comuna Albeşti","43.80863","28.40325"},            // Albeşti
                    {"Constanta","Comuna Agigea","44.09654","28.62684"},             // Agigea
                    {"Constanta","Comuna Adamclisi","44.11447","27.94990"},          // Adamclisi
                    {"Constanta","Oraş Eforie","44.04668","28.64112"},               // Eforie
                    {"Constanta","Oraş Murfatlar","44.17090","28.38185"},            // Murfatlar
                    {"Constanta","Oraş Techirghiol","44.05497","28.59539"},          // Techirghiol
                    {"Constanta","Oraş Cernavodã","44.34331","28.03694"},            // Cernavodã
                    {"Constanta","Municipiul Medgidia","44.22795","28.26801"},       // Medgidia
                    {"Constanta","Comuna Lumina","44.32756","28.54709"},
                    {"Constanta","Comuna Costineşti","43.94780","28.63284"},
                    {"Constanta","Comuna Amzacea","43.95983","28.32122"},
                    {"Constanta","Oraş Hârşova","44.68721","27.94785"},
                    {"Constanta","Municipiul Mangalia","43.85085","28.59780"},
                    {"Constanta","Comuna Valu lui Traian","44.16386","28.46526"},
                    {"Constanta","Comuna Poarta Albă","44.21622","28.41904"},
                    {"Constanta","Comuna Nicolae Bălcescu","44.39829","28.35323"},
                    {"Constanta","Oraş Negru Vodã","43.79534","28.28041"},
                    {"Constanta","Comuna Mircea Vodă","44.30137","28.18647"},
                    {"Constanta","Comuna Mihai Viteazu","44.63727","28.70460"},
                    {"Constanta","Comuna Mihail Kogălniceanu","44.40479","28.51919"},
                    {"Constanta","Mangalia","43.80000","28.58333"},
                    {"Constanta","Comuna Ion Corvin","44.10717","27.80268"},
                    {"Constanta","Comuna Cuza Voda","44.28773","28.31005"},
                    {"Constanta","Comuna Tuzla","44.00158","28.63874"},
                    {"Constanta","Oraş Ovidiu","44.23828","28.53210"},
                    {"Constanta","Comună Dobromir","44.01813","27.83888"},
                    {"Constanta","Comuna Douăzeci şi Trei August","43.91938","28.55437"},
                    {"Constanta","Comuna Tariverde","44.56268","28.60245"},
                    {"Constanta","Comuna Palazu Mare","44.22902","28.60114"},
                    {"Constanta","Comuna Jupiter","43.85542","28.60240"},

                    // Covasna
                    {"Covasna","Oraş Covasna","45.83527","26.16637"},                // Covasna
                    {"Covasna","Sfântu-Gheorghe","45.86667","25.78333"},             // Sfântu-Gheorghe
                    {"Covasna","Comuna Zagon","45.77961","26.12897"},                // Zagon
                    {"Covasna","Comuna Zăbala","45.89141","26.13251"},               // Zăbala
                    {"Covasna","Comuna Vârghiş","46.12737","25.55901"},              // Vârghiş
                    {"Covasna","Comuna Vâlcele","45.81736","25.67925"},              // Vâlcele
                    {"Covasna","Comuna Turia","46.02927","26.03953"},                // Turia
                    {"Covasna","Comuna Sânzieni","46.06458","26.11790"},             // Sânzieni
                    {"Covasna","Comuna Reci","45.81913","25.95552"},                 // Reci
                    {"Covasna","Comuna Ozun","45.78331","25.88260"},                 // Ozun
                    {"Covasna","Comuna Ojdula","45.97871","26.24773"},               // Ojdula
                    {"Covasna","Comuna Moacşa","45.87883","25.95270"},               // Moacşa
                    {"Covasna","Comuna Micfalău","46.05342","25.83737"},             // Micfalău
                    {"Covasna","Comuna Mereni","46.08496","26.23460"},               // Mereni
                    {"Covasna","Comuna Malnaş","46.01750","25.80789"},               // Malnaş
                    {"Covasna","Comuna Lemnia","46.07078","26.27277"},               // Lemnia
                    {"Covasna","Comuna Ilieni","45.80054","25.76436"},               // Ilieni
                    {"Covasna","Comuna Hăghig","45.85362","25.59501"},               // Hăghig
                    {"Covasna","Comuna Ghidfalău","45.89956","25.86399"},            // Ghidfalău
                    {"Covasna","Comuna Estelnic","46.12537","26.20544"},             // Estelnic
                    {"Covasna","Comuna Dobârlău","45.73410","25.88112"},             // Dobârlău
                    {"Covasna","Comuna Dalnic","45.92242","25.98741"},               // Dalnic
                    {"Covasna","Comuna Comandău","45.76179","26.27776"},             // Comandău
                    {"Covasna","Comuna Chichiş","45.76781","25.81378"},              // Chichiş
                    {"Covasna","Comună Cernat","45.96650","26.01955"},               // Cernat
                    {"Covasna","Comuna Catalina","45.93736","26.12250"},             // Catalina
                    {"Covasna","Comuna Breţcu","46.04444","26.32887"},               // Breţcu
                    {"Covasna","Comuna Brateş","45.83992","26.07887"},               // Brateş
                    {"Covasna","Comuna Bodoc","45.96190","25.84149"},                // Bodoc
                    {"Covasna","Comuna Belin","45.93361","25.59126"},                // Belin
                    {"Covasna","Comuna Barcani","45.70483","26.06393"},              // Barcani
                    {"Covasna","Oraş Baraolt","46.06250","25.60505"},                // Baraolt
                    {"Covasna","Comuna Arcuş","45.90077","25.77673"},                // Arcuş
                    {"Covasna","Comuna Bixad","46.10225","25.86344"},                // Bixad
                    {"Covasna","Covasna","45.85000","26.18333"},
                    {"Covasna","Comuna Valea Mare","45.76389","26.01435"},
                    {"Covasna","Comuna Valea Crişului","45.92372","25.78483"},
                    {"Covasna","Comuna Sita Buzăului","45.61959","26.10621"},
                    {"Covasna","Oraş Întorsura Buzãului","45.68539","26.01260"},
                    {"Covasna","Comuna Boroşneu Mare","45.81010","26.01568"},
                    {"Covasna","Comuna Băţani","46.09167","25.71930"},
                    {"Covasna","Comuna Aita Mare","45.97126","25.58824"},
                    {"Covasna","Municipiul Sfântu Gheorghe","45.83806","25.79730"},
                    {"Covasna","Municipiul Târgu Secuiesc","46.00896","26.17340"},
                    {"Covasna","Comuna Poian","46.07731","26.17423"},
                    {"Covasna","Comuna Brăduţ","46.12574","25.60329"},
                    {"Covasna","Târgu Secuiesc","46.00000","26.13333"},
                    {"Covasna","Comuna Ghelinţa","45.93491","26.22068"},
                    {"Covasna","Comuna Floroaia","45.69497","26.01563"},
                    {"Covasna","Comuna Filia","46.14409","25.62140"},
                    {"Covasna","Comuna Arcuș","45.90077","25.77673"},
                    {"Covasna","Comuna Aita Medie","45.97573","25.61234"},
                    {"Covasna","Comuna Aninoasa","45.81671","25.96697"},
                    {"Covasna","Comuna Întorsura Buzăului","45.68333","26.03333"},
                    {"Covasna","Comuna Sântionlunca","45.82459","25.87538"},
                    {"Covasna","Comuna Sâncraiu","45.82372","25.76267"},
                    {"Covasna","Comuna Petriceni","46.06836","26.08696"},
                    {"Covasna","Comuna Peteni","45.92123","26.14470"},
                    {"Covasna","Comuna Merișor","45.61962","26.08152"},
                    {"Covasna","Comuna Mărtănuș","46.01993","26.29228"},
                    {"Covasna","Comuna Lunga","46.01822","26.21208"},
                    {"Covasna","Comuna Lunca Ozunului","45.77184","25.83061"},
                    {"Covasna","Comuna Lisnău","45.77538","25.88957"},
                    {"Covasna","Comuna Herculian","46.13402","25.70977"},

                    // Dâmbovița
                    {"Dambovita","Comuna Văleni-Dâmboviţa","45.17593","25.17678"},   // Văleni-Dâmboviţa
                    {"Dambovita","Comuna Voineşti","45.06986","25.26072"},           // Voineşti
                    {"Dambovita","Comuna Vlădeni","44.87550","25.77318"},            // Vlădeni
                    {"Dambovita","Comuna Vişineşti","45.11256","25.56815"},          // Vişineşti
                    {"Dambovita","Comuna Vişina","44.60194","25.35218"},             // Vişina
                    {"Dambovita","Comuna Vârfuri","45.09555","25.50712"},            // Vârfuri
                    {"Dambovita","Comuna Valea Mare","44.79383","25.23292"},         // Valea Mare
                    {"Dambovita","Comuna Văcăreşti","44.84041","25.51989"},          // Văcăreşti
                    {"Dambovita","Comuna Ulmi","44.89481","25.48870"},               // Ulmi
                    {"Dambovita","Comuna Ulieşti","44.60160","25.40770"},            // Ulieşti
                    {"Dambovita","Oraş Titu","44.65747","25.55549"},                 // Titu
                    {"Dambovita","Comuna Tătărani","45.00067","25.27998"},           // Tătărani
                    {"Dambovita","Comuna Tărtăşeşti","44.57674","25.82134"},         // Tărtăşeşti
                    {"Dambovita","Comuna Şotânga","44.98544","25.38254"},            // Şotânga
                    {"Dambovita","Comuna Slobozia Moara","44.59865","25.73126"},     // Slobozia Moara
                    {"Dambovita","Comuna Şelaru","44.48705","25.31294"},             // Şelaru
                    {"Dambovita","Comuna Runcu","45.17702","25.38533"},              // Runcu
                    {"Dambovita","Comuna Râu Alb","45.14850","25.33714"},            // Râu Alb
                    {"Dambovita","Comuna Rãzvad","44.93588","25.52914"},             // Rãzvad
                    {"Dambovita","Comuna Răscăeţi","44.59760","25.25621"},           // Răscăeţi
                    {"Dambovita","Comuna Raciu","44.81644","25.43460"},              // Raciu
                    {"Dambovita","Oraş Rãcari","44.66037","25.74703"},               // Rãcari
                    {"Dambovita","Comuna Pucheni","45.18211","25.26926"},            // Pucheni
                    {"Dambovita","Comuna Produleşti","44.70336","25.50466"},         // Produleşti
                    {"Dambovita","Comuna Potlogi","44.57362","25.60164"},            // Potlogi
                    {"Dambovita","Comuna Poiana","44.57429","25.67684"},             // Poiana
                    {"Dambovita","Comuna Pietroşiţa","45.18773","25.42828"},         // Pietroşiţa
                    {"Dambovita","Comuna Pietrari","45.10034","25.29356"},           // Pietrari
                    {"Dambovita","Comuna Petreşti","44.66761","25.31458"},           // Petreşti
                    {"Dambovita","Comuna Odobeşti","44.59883","25.54082"},           // Odobeşti
                    {"Dambovita","Comuna Ocniţa","44.99011","25.55591"},             // Ocniţa
                    {"Dambovita","Comuna Nucet","44.80328","25.55434"},              // Nucet
                    {"Dambovita","Comuna Niculeşti","44.68664","25.96350"},          // Niculeşti
                    {"Dambovita","Comuna Moţãieni","45.10631","25.41045"},           // Moţãieni
                    {"Dambovita","Comuna Morteni","44.66221","25.25208"},            // Morteni
                    {"Dambovita","Comuna Moroeni","45.23406","25.44468"},            // Moroeni
                    {"Dambovita","Comuna Mogoşani","44.68319","25.38774"},           // Mogoşani
                    {"Dambovita","Comuna Mătăsaru","44.67584","25.44365"},           // Mătăsaru
                    {"Dambovita","Comuna Măneşti","44.95033","25.30034"},            // Măneşti
                    {"Dambovita","Comuna Lunguleţu","44.61601","25.64340"},          // Lunguleţu
                    {"Dambovita","Comuna Ludeşti","44.90396","25.22557"},            // Ludeşti
                    {"Dambovita","Comuna Lucieni","44.84766","25.41990"},            // Lucieni
                    {"Dambovita","Comuna Hulubeşti","44.84204","25.26253"},          // Hulubeşti
                    {"Dambovita","Comuna Gura Şuţii","44.76161","25.47575"},         // Gura Şuţii
                    {"Dambovita","Comuna Gura Ocniţei","44.93449","25.57419"},       // Gura Ocniţei
                    {"Dambovita","Comuna Gura Foii","44.76280","25.31219"},          // Gura Foii
                    {"Dambovita","Comuna Glodeni","45.01930","25.45913"},            // Glodeni
                    {"Dambovita","Comuna Finta","44.79370","25.79926"},              // Finta
                    {"Dambovita","Oraş Fieni","45.13054","25.41094"},                // Fieni
                    {"Dambovita","Comuna Iedera","45.03333","25.63333"},             // Iedera
                    {"Dambovita","Comuna Dragomireşti","44.89354","25.36611"},       // Dragomireşti
                    {"Dambovita","Comuna Dragodana","44.75892","25.38433"},          // Dragodana
                    {"Dambovita","Comuna Doiceşti","44.99144","25.40073"},           // Doiceşti
                    {"Dambovita","Comuna Dobra","44.79586","25.71297"},              // Dobra
                    {"Dambovita","Comuna Dărmăneşti","44.92476","25.76145"},         // Dărmăneşti
                    {"Dambovita","Comuna Crângurile","44.74277","25.24062"},         // Crângurile
                    {"Dambovita","Comuna Crevedia","44.59787","25.92260"},           // Crevedia
                    {"Dambovita","Comuna Corneşti","44.77121","25.88722"},           // Corneşti
                    {"Dambovita","Comuna Cornăţelu","44.73080","25.68640"},          // Cornăţelu
                    {"Dambovita","Comuna Corbii Mari","44.55671","25.48060"},        // Corbii Mari
                    {"Dambovita","Comuna Conţeşti","44.67875","25.67330"},           // Conţeşti
                    {"Dambovita","Comuna Comişani","44.87528","25.57009"},           // Comişani
                    {"Dambovita","Comuna Cojasca","44.71855","25.85566"},            // Cojasca
                    {"Dambovita","Comuna Ciocăneşti","44.62136","25.84490"},         // Ciocăneşti
                    {"Dambovita","Comuna Cândeşti Vale","45.06660","25.20455"},      // Cândeşti Vale
                    {"Dambovita","Comuna Butimanu","44.68680","25.90535"},           // Butimanu
                    {"Dambovita","Comuna Bucşani","44.85270","25.64561"},            // Bucşani
                    {"Dambovita","Comuna Buciumeni","45.15902","25.46392"},          // Buciumeni
                    {"Dambovita","Comuna Brezoaele","44.56647","25.76664"},          // Brezoaele
                    {"Dambovita","Comuna Braniştea","44.68134","25.58387"},          // Braniştea
                    {"Dambovita","Comuna Brăneşti","45.03430","25.42253"},           // Brăneşti
                    {"Dambovita","Comuna Bilciureşti","44.74770","25.80621"},        // Bilciureşti
                    {"Dambovita","Comuna Bezdead","45.13705","25.49476"},            // Bezdead
                    {"Dambovita","Comuna Bărbuleţu","45.14196","25.29771"},          // Bărbuleţu
                    {"Dambovita","Comuna Băleni Sârbi","44.82017","25.64756"},       // Băleni Sârbi
                    {"Dambovita","Comuna Aninoasa","44.96863","25.43802"},           // Aninoasa
                    {"Dambovita","Oraş Pucioasa","45.07570","25.43335"},             // Pucioasa
                    {"Dambovita","Municipiul Moreni","44.98010","25.64381"},         // Moreni
                    {"Dambovita","Oraş Gãeşti","44.72003","25.32040"},               // Gãeşti
                    {"Dambovita","Municipiul Târgovişte","44.92616","25.45498"},     // Târgovişte
                    {"Dambovita","Comuna Sălcioara","44.73645","25.57411"},
                    {"Dambovita","Comuna Perşinari","44.80185","25.49880"},
                    {"Dambovita","Comuna Valea Lungă","45.06978","25.56993"},
                    {"Dambovita","Comuna Malu cu Flori","45.15617","25.22589"},
                    {"Dambovita","Comuna Costeştii din Vale","44.64096","25.50153"},
                    {"Dambovita","Comuna Cobia de Sus","44.81197","25.33463"},
                    {"Dambovita","Comuna I. L. Caragiale","44.92189","25.68409"},
                    {"Dambovita","Comuna Vulcana-Pandele","45.02165","25.39888"},
                    {"Dambovita","Comuna Vulcana Băi","45.07910","25.38219"},
                    {"Dambovita","Comuna Caraiman","45.41542","25.49162"},
                    {"Dambovita","Comuna Găeşti","44.71667","25.31667"},

                    // Dolj
                    {"Dolj","Comuna Vârtop","44.20873","23.34831"},                  // Vârtop
                    {"Dolj","Comuna Verbiţa","44.29305","23.17886"},                 // Verbiţa
                    {"Dolj","Comuna Vela","44.28526","23.37887"},                    // Vela
                    {"Dolj","Comuna Urzicuţa","44.01485","23.56956"},                // Urzicuţa
                    {"Dolj","Comuna Ţuglui","44.20034","23.82296"},                  // Ţuglui
                    {"Dolj","Comuna Terpeziţa","44.30631","23.49202"},               // Terpeziţa
                    {"Dolj","Comuna Teasc","44.17820","23.86390"},                   // Teasc
                    {"Dolj","Comuna Tãlpaş","44.68256","23.74391"},                  // Tãlpaş
                    {"Dolj","Comuna Sopot","44.39061","23.51252"},                   // Sopot
                    {"Dolj","Oraş Segarcea","44.09434","23.74197"},                  // Segarcea
                    {"Dolj","Comuna Secu","44.47854","23.29525"},                    // Secu
                    {"Dolj","Comuna Scăeşti","44.46591","23.54822"},                 // Scăeşti
                    {"Dolj","Comuna Sălcuţa","44.22948","23.45454"},                 // Sălcuţa
                    {"Dolj","Comuna Sadova","43.88749","23.94622"},                  // Sadova
                    {"Dolj","Comuna Izvoare","44.15000","23.28333"},                 // Izvoare
                    {"Dolj","Comuna Rojişte","44.04731","23.93750"},                 // Rojişte
                    {"Dolj","Comuna Robăneşti","44.30356","24.00582"},               // Robăneşti
                    {"Dolj","Comuna Rast","43.88713","23.28409"},                    // Rast
                    {"Dolj","Comuna Radovan","44.17687","23.58518"},                 // Radovan
                    {"Dolj","Comuna Predeşti","44.34640","23.58506"},                // Predeşti
                    {"Dolj","Comuna Podari","44.24394","23.79217"},                  // Podari
                    {"Dolj","Comuna Pleşoi","44.35380","23.54284"},                  // Pleşoi
                    {"Dolj","Comuna Pleniţa","44.22532","23.16364"},                 // Pleniţa
                    {"Dolj","Comuna Pieleşti","44.35632","23.97570"},                // Pieleşti
                    {"Dolj","Comuna Perişor","44.15843","23.49214"},                 // Perişor
                    {"Dolj","Comuna Ostroveni","43.82121","23.90789"},               // Ostroveni
                    {"Dolj","Comuna Orodel","44.26414","23.27390"},                  // Orodel
                    {"Dolj","Comuna Negoi","43.91396","23.37288"},                   // Negoi
                    {"Dolj","Comuna Murgaşi","44.54342","23.82994"},                 // Murgaşi
                    {"Dolj","Comuna Moţăţei","44.08454","23.18856"},                 // Moţăţei
                    {"Dolj","Comuna Mischii","44.42093","23.86238"},                 // Mischii
                    {"Dolj","Comuna Mârşani","44.01157","24.01919"},                 // Mârşani
                    {"Dolj","Comuna Melineşti","44.56310","23.69530"},               // Melineşti
                    {"Dolj","Comuna Maglavit","44.04339","23.09854"},                // Maglavit
                    {"Dolj","Comuna Lipovu","44.11342","23.62736"},                  // Lipovu
                    {"Dolj","Comuna Leu","44.17207","24.04971"},                     // Leu
                    {"Dolj","Comuna Işalniţa","44.39390","23.73711"},                // Işalniţa
                    {"Dolj","Comuna Întorsura","44.11226","23.57574"},               // Întorsura
                    {"Dolj","Comuna Greceşti","44.45468","23.26394"},                // Greceşti
                    {"Dolj","Comuna Goicea","43.92623","23.61845"},                  // Goicea
                    {"Dolj","Comuna Gogoşu","44.41717","23.37842"},                  // Gogoşu
                    {"Dolj","Comuna Goieşti","44.48627","23.75375"},                 // Goieşti
                    {"Dolj","Comuna Giurgiţa","44.00721","23.63050"},                // Giurgiţa
                    {"Dolj","Comuna Giubega","44.12821","23.41164"},                 // Giubega
                    {"Dolj","Comuna Gângiova","43.88621","23.86161"},                // Gângiova
                    {"Dolj","Comuna Gighera","43.84806","23.80590"},                 // Gighera
                    {"Dolj","Comuna Ghindeni","44.21223","23.92336"},                // Ghindeni
                    {"Dolj","Oraş Filiaşi","44.56847","23.55164"},                   // Filiaşi
                    {"Dolj","Comuna Fãrcaş","44.61267","23.74081"},                  // Fãrcaş
                    {"Dolj","Comuna Drãnic","44.05601","23.84033"},                  // Drãnic
                    {"Dolj","Comuna Drăgoteşti","44.25774","24.08138"},              // Drăgoteşti
                    {"Dolj","Comuna Dobroteşti","43.96749","24.12835"},              // Dobroteşti
                    {"Dolj","Comuna Dobreşti","43.96771","23.95341"},                // Dobreşti
                    {"Dolj","Comuna Dioşti","44.12923","24.17156"},                  // Dioşti
                    {"Dolj","Comuna Desa","43.87038","23.03236"},                    // Desa
                    {"Dolj","Oraş Dãbuleni","43.78047","24.08653"},                  // Dãbuleni
                    {"Dolj","Comuna Coşoveni","44.24628","23.93612"},                // Coşoveni
                    {"Dolj","Comuna Cârna","43.88613","23.60153"},                   // Cârna
                    {"Dolj","Comuna Cioroiaşi","44.08624","23.45207"},               // Cioroiaşi
                    {"Dolj","Comuna Cetate","44.09894","23.06370"},                  // Cetate
                    {"Dolj","Comuna Cernăteşti","44.44315","23.47578"},              // Cernăteşti
                    {"Dolj","Comuna Cerãt","44.07358","23.67078"},                   // Cerãt
                    {"Dolj","Comuna Celaru","44.04192","24.11972"},                  // Celaru
                    {"Dolj","Comuna Catane","43.92584","23.41332"},                  // Catane
                    {"Dolj","Comuna Carpen","44.34169","23.26059"},                  // Carpen
                    {"Dolj","Comuna Caraula","44.19287","23.25298"},                 // Caraula
                    {"Dolj","Comuna Călăraşi","43.78416","24.04076"},                // Călăraşi
                    {"Dolj","Comuna Bulzeşti","44.59126","23.87180"},                // Bulzeşti
                    {"Dolj","Comuna Bucovăţ","44.29453","23.69512"},                 // Bucovăţ
                    {"Dolj","Comuna Breasta","44.34924","23.67073"},                 // Breasta
                    {"Dolj","Comuna Braloştiţa","44.50483","23.49123"},              // Braloştiţa
                    {"Dolj","Comuna Brădeşti","44.51766","23.61747"},                // Brădeşti
                    {"Dolj","Comuna Brabova","44.35864","23.39816"},                 // Brabova
                    {"Dolj","Comuna Teslui","44.20534","24.15241"},                  // Teslui
                    {"Dolj","Comuna Bistreţ","43.90162","23.52291"},                 // Bistreţ
                    {"Dolj","Comuna Bârca","43.96954","23.61782"},                   // Bârca
                    {"Dolj","Comuna Argetoaia","44.50920","23.37593"},               // Argetoaia
                    {"Dolj","Comuna Afumaţi","43.99793","23.44386"},                 // Afumaţi
                    {"Dolj","Municipiul Craiova","44.31943","23.80875"},             // Craiova
                    {"Dolj","Municipiul Bãileşti","44.02121","23.34475"},            // Bãileşti
                    {"Dolj","Municipiul Calafat","43.98979","22.93130"},             // Calafat
                    {"Dolj","Comuna Ghidici","43.88899","23.19454"},
                    {"Dolj","Comuna Galiciuica","44.10189","23.38921"},
                    {"Dolj","Comuna Cârcea","44.26856","23.89801"},
                    {"Dolj","Comuna Unirea","44.15811","23.17936"},
                    {"Dolj","Comuna Şimnicu de Sus","44.41283","23.78863"},
                    {"Dolj","Comuna Siliştea Crucii","44.04488","23.48194"},
                    {"Dolj","Comuna Seaca de Pădure","44.37108","23.32359"},
                    {"Dolj","Comuna Seaca de Câmp","43.92824","23.19955"},
                    {"Dolj","Comuna Poiana Mare","43.92040","23.06271"},
                    {"Dolj","Comuna Piscu Vechi","43.89938","23.16364"},
                    {"Dolj","Comuna Malu Mare","44.23844","23.85570"},
                    {"Dolj","Comuna Măceşu de Sus","43.91667","23.71126"},
                    {"Dolj","Comuna Măceşu de Jos","43.87966","23.68954"},
                    {"Dolj","Comuna Gherceşti","44.38567","23.92481"},
                    {"Dolj","Comuna Galicea Mare","44.09805","23.30967"},
                    {"Dolj","Comuna Coţofenii din Faţă","44.45275","23.67053"},
                    {"Dolj","Comuna Coţofenii din Dos","44.41282","23.64369"}
            };
}
