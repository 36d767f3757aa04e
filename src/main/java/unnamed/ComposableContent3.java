/*
 * Runs one of nine composable bodies from a single three-argument invoke, chosen by the branch
 * field. Each body casts its captured values from the fields first to fourth. It reads its runtime
 * inputs from param0 (a scope, modifier or flag), param1 (the Composer) and param2 (the changed
 * mask). Bodies cache objects with rememberedValue and updateRememberedValue, wrap conditional
 * paths in replace groups, and emit layout nodes with startNode followed by createNode or useNode.
 * Cases 0 to 7 return Unit and the default body returns a modifier, while any throwable is
 * rethrown unchecked through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import kotlin.Unit;

import android.os.Build;
import android.view.View;

import com.pethesya.link.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Composable lambda holding four captured values; {@code branch} selects which body runs.
 */
public final class ComposableContent3 implements ComposableFunction {
    /**
     * Picks the body that invoke runs: 0 to 7 select their own cases and any other value falls to
     * the default cursor body; the meaning of first to fourth depends entirely on it.
     */
    public final int branch;

    /**
     * Captures the values for the labeled-field body (branch 3) in the exact order that case 3
     * casts them back.
     */
    public ComposableContent3( 
			    Function2 labelProvider,
			    FieldSpec fieldSpec,
			    ComposableFunction composableFunction,
			    Function0 action
	    ) {
	    branch = 3;
	    first = ( Object ) labelProvider;
	    second = ( Object ) fieldSpec;
	    third = ( Object ) composableFunction;
	    fourth = ( Object ) action;
    }

    /**
     * General constructor; the caller must pass values whose runtime types match the casts in the
     * case chosen by branch, otherwise invoke fails with a ClassCastException when it reaches that
     * case.
     */
    public ComposableContent3( 
			    Object first,
			    Object second,
			    Object third,
			    Object fourth,
			    int branch
	    ) {
	    this.branch = branch;
	    this.first = first;
	    this.second = second;
	    this.third = third;
	    this.fourth = fourth;
    }

    /**
     * Captures the values for the exclusion-area body (branch 2); the state holder goes into
     * fourth and the lambda into third, matching the reads in case 2.
     */
    public ComposableContent3( 
			    List iterable,
			    Density x,
			    MutableStateHolder mVar,
			    ComposableLambda2 composableLambda
	    ) {
	    branch = 2;
	    first = ( Object ) iterable;
	    second = ( Object ) x;
	    fourth = ( Object ) mVar;
	    third = ( Object ) composableLambda;
    }

	/**
	 * Captured values, cast per branch inside invoke; only the constructors assign them.
	 */
	public final Object first;
	public final Object second;
	public final Object third; 
	public final Object fourth; 

@Override public final Object invoke( Object param0, Object param1, Object param2 ) {

try {
	    int i = this.branch;
	PrefetchScheduler taggedScheduler = null;
	// These shared values serve every case: the factory for emitted nodes, the sentinel
	// rememberedValue returns for an unfilled slot, the empty modifier, and the Unit result.
	NodeFactory nodeFactory = NodeConstructors.layoutNode;
	EmptyMarker emptyMarker = ComposerConstants.empty;
	ModifierChain baseModifier = ModifierCompanion.instance;
	Unit unit = Unit.INSTANCE;
	Object fourth = this.fourth;
	Object third = this.third;
	// Only the default case reads this, as the value that marks a usable cursor color.
	int flagSet = 1;
	Object second = this.second;
	Object first = this.first;
	
	    // The Composer matches remembered slots by position within a group, so adding, removing or
	    // reordering a remember call in any case changes which cached object later calls in that
	    // group receive.
	    switch ( i ) {
	        case 0: {
					 // Case 0 remembers item content and a controller built on it, starts
					 // prefetching when a PrefetchState is given, adds the prefetch modifier, and
					 // hands everything to LayoutUtil.lazyLayout.
					 PrefetchState prefetchState = ( PrefetchState ) first;
					 ModifierChain preview = ( ModifierChain ) second;
					 LayoutCallbacks listener = ( LayoutCallbacks ) third;
					 MutableStateHolder stateHolder = ( MutableStateHolder ) fourth;
					 ContentScope repository = ( ContentScope ) param0;
					 Composer composer = ( Composer ) param1;
					 ( ( Integer ) param2 ).getClass();
				    // This remember has no keys, so the content is built once on the first
				    // composition and kept afterwards; only the emptyMarker sentinel triggers
				    // creation.
				    Object remembered = composer.rememberedValue();
						if ( remembered == emptyMarker ) {
						SessionProvider sessionProvider = new SessionProvider( 3, stateHolder );
						remembered = new LazyItemContent( repository, sessionProvider );
						composer.updateRememberedValue( remembered );
					}
					LazyItemContent latestCallback = ( LazyItemContent ) remembered;
				    Object rememberedController = composer.rememberedValue();
						// The controller wraps the remembered content object; both are cached
						// without keys, so they stay paired for the composable's lifetime.
						if ( rememberedController == emptyMarker ) {
						ItemContentProvider contentProvider = new ItemContentProvider();
						contentProvider.content = latestCallback;
						CustomRippleIndication defaultIndication = IndicationDefaults.defaultIndication;
						contentProvider.indication = new CustomRippleIndication();
						rememberedController = new ContentController( contentProvider );
						composer.updateRememberedValue( rememberedController );
					}
					ContentController viewModel = ( ContentController ) rememberedController;
					if ( prefetchState != null ) {
							composer.startReplaceGroup( 1743490539 );
								composer.startReplaceGroup( 887527095 );
							// Under Robolectric the build fingerprint reads "robolectric", and a
							// test scheduler is remembered instead of one tied to a View.
							String str = Build.FINGERPRINT;
							PrefetchScheduler scheduler;
							if ( str != null && str.equals( "robolectric" ) ) {
							    composer.startReplaceGroup( 1345548711 );
								Object rememberedScheduler = composer.rememberedValue();
								if ( rememberedScheduler == emptyMarker ) {
							    rememberedScheduler = new TestPrefetchScheduler();
									composer.updateRememberedValue( rememberedScheduler );
								}
								scheduler = ( TestPrefetchScheduler ) rememberedScheduler;
							    composer.endGroup( false );
							} else {
							    composer.startReplaceGroup( 1345729441 );
							    View view = ( View ) composer.consume( ContextKey.localView );
							    // The scheduler is looked up again whenever the host View instance
							    // changes, not only on first composition.
							    boolean viewChanged = composer.changed( view );
							    Object rememberedScheduler = composer.rememberedValue();
								if ( viewChanged || rememberedScheduler == emptyMarker ) {
								    // Storing the scheduler as a tag on the View lets every layout
								    // in that View share one instance; an existing tagged
								    // scheduler is reused instead of replaced.
								    Object tag = view.getTag( R.id.compose_prefetch_scheduler );
								    if ( tag instanceof PrefetchScheduler ) {
										taggedScheduler = ( PrefetchScheduler ) tag;
									}
							        if ( taggedScheduler == null ) {
								        rememberedScheduler = new ViewPrefetchScheduler( view );
								        view.setTag( R.id.compose_prefetch_scheduler, rememberedScheduler );
									} else {
								        rememberedScheduler = taggedScheduler;
									}
										composer.updateRememberedValue( rememberedScheduler );
								}
								scheduler = ( PrefetchScheduler ) rememberedScheduler;
								composer.endGroup( false );
							}
								composer.endGroup( false );
							// These four values key the effect: a change to any of them disposes
							// the running effect and starts a new one with the new values.
							Object[] objArr = { prefetchState, latestCallback, viewModel, scheduler };
							boolean schedulerChanged = composer.changed( prefetchState ) | composer.changedInstance( latestCallback ) | composer.changedInstance( viewModel ) | composer.changedInstance( scheduler );
							Object rememberedEffect = composer.rememberedValue();
							if ( schedulerChanged || rememberedEffect == emptyMarker ) {
							    rememberedEffect = new PrefetchEffect( prefetchState, latestCallback, viewModel, scheduler, 1 );
								composer.updateRememberedValue( rememberedEffect );
							}
								ColorUtil.disposableEffect( objArr, ( Function ) rememberedEffect, composer );
							composer.endGroup( false );
					} else {
							// The empty replace group keeps the group structure of both branches
							// parallel, so the slots that follow line up whether prefetchState is
							// null or not.
							composer.startReplaceGroup( 1744076749 );
							composer.endGroup( false );
					}
					int defaultsFlags = PrefetchDefaults.flags;
					if ( prefetchState != null ) {
						// The prefetch modifier is appended only when a state exists; otherwise
						// the caller's modifier is passed through unchanged.
						ModifierChain withPrefetch = preview.then( new PrefetchStateElement( prefetchState ) );
						if ( withPrefetch != null ) {
							preview = withPrefetch;
						}
					}
					// The item content lambda is rebuilt only when the content or the listener
					// changes.
					boolean contentChanged = composer.changed( latestCallback ) | composer.changed( listener );
					Object rememberedContent = composer.rememberedValue();
					if ( contentChanged || rememberedContent == emptyMarker ) {
						rememberedContent = new IndexedLambda( 12, latestCallback, listener );
						composer.updateRememberedValue( rememberedContent );
					}
					LayoutUtil.lazyLayout( viewModel, preview, ( Function0 ) rememberedContent, composer, 8 );
					return unit;
	        }
	        case 1: {
				    // Case 1 emits a full-width row sized from JSON layout objects: a text cell
				    // that takes the remaining width, followed by a chevron image.
				    JSONObject object2 = ( JSONObject ) first;
					JSONObject background2 = ( JSONObject ) second;
					JSONObject icon = ( JSONObject ) third;
					JSONObject object = ( JSONObject ) fourth;
					DisplayStyle theme = ( DisplayStyle ) param0;
				    Composer composer = ( Composer ) param1;
				    int i4 = ( Integer ) param2;
				    theme.getClass();
					// Bits 1..2 of the changed mask record whether the argument changed.
					if ( ( i4 & 6 ) == 0 ) {
						i4 |= composer.changed( theme ) ? 4 : 2;
					}
				    // The body may be skipped only when the second argument is false; e.g. an
				    // incoming mask of 16 with an unchanged theme becomes 18, and 18 & 19 is 18,
				    // so skipping is allowed, while a mask of 0 becomes 2 or 4 and must run.
				    boolean shouldRender = composer.shouldExecute( i4 & 1, ( i4 & 19 ) != 18 );
					if ( !shouldRender ) {
				        composer.skipToGroupEnd();
				    } else {
					    // The end padding is background width minus icon x minus icon width; e.g.
					    // 375 − 340 − 20 gives 15. The minimum height comes from object2's height
					    // and rowVerticalPadding adds padding above and below.
					    ModifierChain rowModifier = LayoutUtil.padding( LayoutUtil.absolutePadding( SizeModifiers.defaultMinSize( SizeModifiers.fillMaxWidth, Float.NaN, ColorUtil.getFloat( object2, "height" ) ), ColorUtil.getFloat( object2, "x" ), 0.0f, ColorUtil.getFloat( background2, "width" ) - ColorUtil.getFloat( icon, "x" ) - ColorUtil.getFloat( icon, "width" ), 0.0f, 10 ), 0.0f, ColorUtil.getFloat( object, "rowVerticalPadding" ), 1 );
						VerticalAlignment verticalAlignment = LayoutConstants.centerVertically;
						RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy( Arrangements.start, verticalAlignment, composer, 48 );
						int keyHash = Long.hashCode( composer.compoundKeyHash );
						CompositionLocals locals = composer.currentLocals();
						ModifierChain materialized = DeviceDialogComposablesKt.materializeModifier( composer, rowModifier );
						ComposeNodeCompanion.instance.getClass();
							// A node is created on first composition (inserting) and reused
							// afterwards; then its measure policy, locals, key hash and, after
							// applyUpdate, its modifier are set, and endGroup(true) closes the
							// node once its children are emitted.
							composer.startNode();
						if ( composer.inserting ) {
							composer.createNode( nodeFactory );
						} else {
							composer.useNode();
						}
						NodeUpdater.set( LayoutConstants.setMeasurePolicy, composer, rowPolicy );
						NodeUpdater.set( LayoutConstants.setLocals, composer, locals );
						Integer numValueOf = keyHash;
						NodeUpdater.set( LayoutConstants.setKeyHash, composer, numValueOf );
						UiHelpers.applyUpdate( composer );
						NodeUpdater.set( LayoutConstants.setModifier, composer, materialized );
							// JSONObject.getString throws JSONException when "text" is missing;
							// the catch below rethrows it unchecked.
							String string = object2.getString( "text" );
							string.getClass();
						// A weight of 1 with fill lets the text take all width left over after the
						// chevron.
						DialogLocals.text( string, new WeightModifier( 1.0f, true ).then( ColorUtil.themeModifier( theme, true ) ), ColorUtil.getFloat( object2, "fontSize" ), object2.getInt( "fontWeight" ), theme.resolveColor( ColorUtil.getColor( object2, "fill" ) ), 0, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 0, 0, 16352 );
						DialogLocals.image( "current-help-detail-faq-chevron.png", SizeModifiers.size( baseModifier, ColorUtil.getFloat( icon, "width" ), ColorUtil.getFloat( icon, "height" ) ), null, null, 80, null, null, theme.iconAlpha, null, composer, 24582, 364 );
							composer.endGroup( true );
				    }
					return unit;
	        }
	        case 2: {
					 // Case 2 shifts exclusion areas by an animated offset and derives a rectangle
					 // within the box constraints. It reports both through an optional callback
					 // local and provides inset locals to the content lambda.
					 Iterable iterable = ( List ) first;
					 Density density = ( Density ) second;
					 MutableStateHolder animatedFloat = ( MutableStateHolder ) fourth;
					 ComposableLambda2 composableLambda = ( ComposableLambda2 ) third;
				    BoxWithConstraintsScopeImpl scope = ( BoxWithConstraintsScopeImpl ) param0;
					Composer composer = ( Composer ) param1;
				    int i4 = ( Integer ) param2;
				    scope.getClass();
					if ( ( i4 & 6 ) == 0 ) {
						i4 |= composer.changed( scope ) ? 4 : 2;
					}
					if ( !composer.shouldExecute( i4 & 1, ( i4 & 19 ) != 18 ) ) {
						composer.skipToGroupEnd();
					} else {
							long constraints = scope.constraints;
							int maxWidth = Constraints.maxWidth( constraints );
							int maxHeight = Constraints.maxHeight( constraints );
							// The offset packs x in the high 32 bits and y in the low 32 bits.
							long offset = ( ( IntOffsetBox ) animatedFloat.getValue() ).packedValue;
						boolean listChanged = composer.changed( iterable );
					    boolean offsetChanged = composer.changedLong( offset ) | listChanged;
						Object rememberedAreas = composer.rememberedValue();
						// The shifted list is rebuilt only when the source list or the packed
						// offset changes.
						if ( offsetChanged || rememberedAreas == emptyMarker ) {
							ArrayList shifted = new ArrayList<>( Collections2.sizeOrDefault( iterable ) );
							rememberedAreas = shifted;
									for ( ExclusionArea area : ( Iterable<ExclusionArea> ) iterable ) {
										IntRect bounds = area.bounds;
										// Each bound is moved by subtracting the offset; e.g.
										// packed (5 << 32) | 7 gives x 5 and y 7, so left 20
										// becomes 15 and top 30 becomes 23. The enabled and
										// visible flags are copied unchanged.
										int left = bounds.left - ( ( int ) ( ( ( IntOffsetBox ) animatedFloat.getValue() ).packedValue >> 32 ) );
										int top = bounds.top - ( ( int ) ( ( ( IntOffsetBox ) animatedFloat.getValue() ).packedValue & 4294967295L ) );
										int right = bounds.right - ( ( int ) ( ( ( IntOffsetBox ) animatedFloat.getValue() ).packedValue >> 32 ) );
										int bottom = bounds.bottom - ( ( int ) ( ( ( IntOffsetBox ) animatedFloat.getValue() ).packedValue & 4294967295L ) );
								    IntRect shiftedBounds = new IntRect( left, top, right, bottom );
										boolean enabled = area.enabled;
										boolean visible = area.visible;
											shifted.add( new ExclusionArea( shiftedBounds, enabled, visible ) );
									}
								composer.updateRememberedValue( rememberedAreas );
							}
								List list = ( List ) rememberedAreas;
						boolean sizeChanged = composer.changedInt( maxWidth ) | composer.changedInt( maxHeight );
						Object rememberedRect = composer.rememberedValue();
						if ( sizeChanged || rememberedRect == emptyMarker ) {
						    // Negative maxima are clamped to zero so the full rectangle never has
						    // a negative size.
						    int width = maxWidth < 0 ? 0 : maxWidth;
						    int height = maxHeight < 0 ? 0 : maxHeight;
				            IntRect fullRect = new IntRect( 0, 0, width, height );
				            List candidates = Collections2.listOf( fullRect );
				            SimpleLambda selector = new SimpleLambda( 14 );
				            ComparatorLambda comparator = new ComparatorLambda( 5, selector );
				            // The result is the first element of the sorted candidate list, which
				            // here holds only the full rectangle; the full rectangle is also used
				            // if that yields null.
				            rememberedRect = ( IntRect ) CollectionUtils.firstOrNull( CollectionUtils.sortedWith( candidates, new ComparatorLambda( 6, comparator ) ) );
							if ( rememberedRect == null ) {
								rememberedRect = fullRect;
							}
								composer.updateRememberedValue( rememberedRect );
							}
								IntRect rect = ( IntRect ) rememberedRect;
							Function0 function0 = ( Function0 ) composer.consume( BitmapLocal.localCallback );
				        // The updater runs only when a callback is provided through BitmapLocal;
				        // otherwise an empty replace group takes its place to keep slots aligned.
				        if ( function0 != null ) {
								composer.startReplaceGroup( 264037034 );
							boolean updaterChanged = composer.changed( function0 ) | composer.changedInt( maxWidth ) | composer.changedInt( maxHeight ) | composer.changedInstance( list ) | composer.changedInstance( rect );
							Object rememberedUpdater = composer.rememberedValue();
							if ( updaterChanged || rememberedUpdater == emptyMarker ) {
								// The updater is rebuilt only when the callback, either maximum,
								// the shifted list or the rectangle changes.
								rememberedUpdater = new ExclusionUpdater( maxWidth, maxHeight, 1, function0, list, rect );
									composer.updateRememberedValue( rememberedUpdater );
								}
					    ColorUtil.sideEffect( ( Function0 ) rememberedUpdater, composer );
							composer.endGroup( false );
				        } else {
								composer.startReplaceGroup( -404677943 );
							composer.endGroup( false );
				        }
				    int right = rect.right;
				        int bottom = rect.bottom;
				        int left = rect.left;
				        int top = rect.top;
				        // Insets measure the gap from the rectangle to each box edge; e.g.
				        // maxWidth 400 and right 380 give a right inset of 20, while left and top
				        // are used directly.
				        int rightInset = maxWidth - right;
						int bottomInset = maxHeight - bottom;
						boolean insetsChanged = composer.changed( rect ) | composer.changedInt( maxWidth ) | composer.changedInt( maxHeight );
						Object rememberedInsets = composer.rememberedValue();
						if ( insetsChanged || rememberedInsets == emptyMarker ) {
							rememberedInsets = new Insets2( left, top, rightInset, bottomInset );
								composer.updateRememberedValue( rememberedInsets );
							}
								SampleReader clip = ( SampleReader ) rememberedInsets;
						// The pixel insets are converted to dp for the padding passed to the
						// content.
						float leftDp = density.toDp( left );
						float topDp = density.toDp( top );
						float rightDp = density.toDp( rightInset );
						float bottomDp = density.toDp( bottomInset );
							PaddingBox animatedOffset = new PaddingBox( leftDp, topDp, rightDp, bottomDp );
					    int rectWidth = rect.right - left;
					    // The spacer with insets padding is drawn unless the clamped width equals
					    // maxWidth and the clamped height equals maxHeight; both mismatch paths
					    // use the same group key, so they share slots.
					    if ( ( rectWidth < 0 ? 0 : rectWidth ) == maxWidth ) {
					        int rectHeight = bottom - top;
					        if ( ( rectHeight < 0 ? 0 : rectHeight ) == maxHeight ) {
								composer.startReplaceGroup( -404268247 );
					        } else {
								composer.startReplaceGroup( 264052296 );
							    BoxLayouts.spacer( DialogLocals.insetsPadding( SizeModifiers.fillMaxSize, composer, 1 ), composer, 0 );
					        }
					    } else {
							composer.startReplaceGroup( 264052296 );
						    BoxLayouts.spacer( DialogLocals.insetsPadding( SizeModifiers.fillMaxSize, composer, 1 ), composer, 0 );
					    }
						composer.endGroup( false );
				        // The content gets four locals: an enabled flag set to true, and for top,
				        // start and end the union of the current window insets with the clip
				        // insets built above.
				        ProvidedValue[] providedValueArr = new ProvidedValue[ 4 ];
						providedValueArr[ 0 ] = PmLocals.localEnabled.provides( Boolean.TRUE );
						LogTag topLocal = PmLocals.localTop;
							WeakHashMap weakHashMap = InsetsRegistry.viewMap;
					    SampleReader topInsets = WindowInsetsHolder.current( composer ).topInsets;
							providedValueArr[ 1 ] = topLocal.provides( new InsetsUnion( topInsets, clip ) );
							LogTag startLocal = PmLocals.localStart;
					    SampleReader sideInsets = WindowInsetsHolder.current( composer ).sideInsets;
							providedValueArr[ 2 ] = startLocal.provides( new InsetsUnion( sideInsets, clip ) );
							LogTag endLocal = PmLocals.localEnd;
					    SampleReader cutoutInsets = WindowInsetsHolder.current( composer ).cutoutInsets;
							providedValueArr[ 3 ] = endLocal.provides( new InsetsUnion( cutoutInsets, clip ) );
						ProductUtils.provideLocals( providedValueArr, Collections2.composableLambda( -244432839, new IndexedLambda( 1, animatedOffset, composableLambda ), composer ), composer, 56 );
					}
					return unit;
	        }
	        case 3: {
				    // Case 3 renders a labeled field whose label comes from calling labelProvider
				    // with the composer.
				    Function2 labelProvider = ( Function2 ) first;
					 FieldSpec question = ( FieldSpec ) second;
					 ComposableFunction safetyWarning = ( ComposableFunction ) third;
					 Function0 onGenerate = ( Function0 ) fourth;
				    FieldScope onRestart = ( FieldScope ) param0;
					Composer composer = ( Composer ) param1;
				    int i4 = ( Integer ) param2;
					if ( ( i4 & 6 ) == 0 ) {
						i4 |= composer.changed( onRestart ) ? 4 : 2;
					}
				    boolean shouldRender = composer.shouldExecute( i4 & 1, ( i4 & 19 ) != 18 );
					if ( !shouldRender ) {
				        composer.skipToGroupEnd();
				    } else {
						String label = ( String ) labelProvider.invoke( composer, 0 );
						// A blank label fails through Checks.fail before any field is emitted.
						if ( StringsKt.isBlank( label ) ) {
							Checks.fail( "Label must not be blank" );
						}
							question.getClass();
					    // Shifting the mask left by 9 and masking with 7168 moves its low change
					    // bits into bits 10 to 12; e.g. 4 becomes 2048.
					    FieldComponents.instance.labeledField( label, Boolean.TRUE, onRestart, safetyWarning, onGenerate, composer, ( i4 << 9 ) & 7168 );
				    }
					return unit;
	        }
	        case 4: {
					 // Case 4 emits a row holding a label and a chevron, spaced by the horizontal
					 // gap between the icon and the callout taken from JSON.
					 JSONObject object4 = ( JSONObject ) first;
					 JSONObject icon2 = ( JSONObject ) second;
					 JSONObject callout = ( JSONObject ) third;
					 String str5 = ( String ) fourth;
					 DisplayStyle theme2 = ( DisplayStyle ) param0;
				    Composer composer = ( Composer ) param1;
				    int i4 = ( Integer ) param2;
				    theme2.getClass();
					if ( ( i4 & 6 ) == 0 ) {
						i4 |= composer.changed( theme2 ) ? 4 : 2;
					}
					if ( !composer.shouldExecute( i4 & 1, ( i4 & 19 ) != 18 ) ) {
						composer.skipToGroupEnd();
					} else {
							// The end padding is object4 width minus callout x minus callout
							// width.
							ModifierChain rowModifier = LayoutUtil.absolutePadding( SizeModifiers.defaultMinSize( baseModifier, Float.NaN, ColorUtil.getFloat( object4, "height" ) ), ColorUtil.getFloat( icon2, "x" ), 0.0f, ColorUtil.getFloat( object4, "width" ) - ColorUtil.getFloat( callout, "x" ) - ColorUtil.getFloat( callout, "width" ), 0.0f, 10 );
						VerticalAlignment verticalAlignment = LayoutConstants.centerVertically;
				        // The spacing is the gap after the icon; e.g. callout x 300, icon x 16 and
				        // icon width 200 give 84.
				        float spacing = ColorUtil.getFloat( callout, "x" ) - ColorUtil.getFloat( icon2, "x" ) - ColorUtil.getFloat( icon2, "width" );
				        SpacingAlignment alignmentLambda = new SpacingAlignment( 8 );
						RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy( new SpacedAlignedArrangement( spacing, true, alignmentLambda ), verticalAlignment, composer, 48 );
						int keyHash = Long.hashCode( composer.compoundKeyHash );
						CompositionLocals locals = composer.currentLocals();
						ModifierChain materialized = DeviceDialogComposablesKt.materializeModifier( composer, rowModifier );
						ComposeNodeCompanion.instance.getClass();
							composer.startNode();
						if ( composer.inserting ) {
							composer.createNode( nodeFactory );
						} else {
							composer.useNode();
						}
						NodeUpdater.set( LayoutConstants.setMeasurePolicy, composer, rowPolicy );
						NodeUpdater.set( LayoutConstants.setLocals, composer, locals );
						Integer numValueOf2 = keyHash;
						NodeUpdater.set( LayoutConstants.setKeyHash, composer, numValueOf2 );
						UiHelpers.applyUpdate( composer );
						NodeUpdater.set( LayoutConstants.setModifier, composer, materialized );
							WeightModifier weightModifier = new WeightModifier( 1.0f, true );
				        // A non-null captured string replaces the JSON text.
				        String string2 = str5 == null ? icon2.getString( "text" ) : str5;
						string2.getClass();
						// Shifting the mask by 21 and masking moves its change bits into bits 22
						// to 24; e.g. 4 becomes 8388608.
						ComposeHelpersKt2.DrawLabelText( icon2, weightModifier, string2, false, 0.0f, 0.0f, 0, theme2, false, null, composer, ( i4 << 21 ) & 29360128, 888 );
				        DialogLocals.image( "current-help-detail-about-chevron.png", SizeModifiers.size( baseModifier, ColorUtil.getFloat( callout, "width" ), ColorUtil.getFloat( callout, "height" ) ), null, null, 80, null, null, theme2.iconAlpha, null, composer, 24582, 364 );
							composer.endGroup( true );
					}
					return unit;
	        }
	        case 5: {
					 PreviewState previewState = ( PreviewState ) first;
					 UploadSelection facade = ( UploadSelection ) second;
					 Function0 onDownload = ( Function0 ) third;
					 PreviewCallbacks callbacks = ( PreviewCallbacks ) fourth;
				    ModifierChain preview2 = ( ModifierChain ) param0;
					Composer composer = ( Composer ) param1;
				    int i4 = ( Integer ) param2;
				    preview2.getClass();
					if ( ( i4 & 6 ) == 0 ) {
						i4 |= composer.changed( preview2 ) ? 4 : 2;
					}
				    boolean shouldRender = composer.shouldExecute( i4 & 1, ( i4 & 19 ) != 18 );
					if ( !shouldRender ) {
				        composer.skipToGroupEnd();
				    } else {
							// Case 5 emits one button whose label, enabled state and click handler
							// all follow the preview stage.
							PreviewStage stage = previewState.stage;
							boolean uploaded = previewState.uploaded;
							PreviewStage previewStage = PreviewStage.Preview;
						// In the Preview stage the button is always enabled and calls onManage if
						// uploaded, else onConfirm; in any other stage it calls onDownload and is
						// enabled only when a file is selected and no upload is running. The label
						// is chosen by the same three cases.
						DialogLocals.button( stage == previewStage ? uploaded ? "管理播放内容" : "确认上传" : "生成预览", preview2, false, stage == previewStage || facade.selectedFile != null && !facade.uploading, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, stage == previewStage ? uploaded ? callbacks.onManage : callbacks.onConfirm : onDownload, composer, ( i4 << 3 ) & 112 | 0x30000, 0, 65492 );
				    }
					return unit;
	        }
		case 6: {
        	 // Case 6 emits a rounded, filled and bordered box sized from iconObj and places a
        	 // tinted icon inside it.
        	 JSONObject iconObj = ( JSONObject ) first;
			DisplayStyle theme = ( DisplayStyle ) second;
		    JSONObject icon3 = ( JSONObject ) third;
		    JSONObject callout2 = ( JSONObject ) fourth;
		    ModifierChain preview3 = ( ModifierChain ) param0;
		    Composer composer = ( Composer ) param1;
			int i4 = ( Integer ) param2;
	
	        preview3.getClass();

	        if ((i4 & 6) == 0) { i4 |= composer.changed( preview3 ) ? 4 : 2; }
			            
	        if (composer.shouldExecute(i4 & 1, (i4 & 19) != 18)) {
	        				
				 iconObj.getClass();
				float radius = ColorUtil.getFloat(iconObj, "radius");
				// The same shape is used for the background and the border, so their corners
				// match.
				CornerSize cornerSize = new AbsoluteCornerSize(radius);
				RoundedShape shape = new RoundedShape(cornerSize);
				ModifierChain borderedPanelModel = ProductUi.border(ProductUtils.background(SizeModifiers.size(preview3.then(ColorUtil.themeModifier(theme, false)), ColorUtil.getFloat(iconObj, "width"), ColorUtil.getFloat(iconObj, "height")), ColorUtil.getColor(iconObj, "fill"), shape), ColorUtil.getFloat(iconObj, "borderWidth"), ColorUtil.getColor(iconObj, "border"), shape);
				BoxMeasurePolicy modelRenderer = BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false);
			    int keyHash = Long.hashCode(composer.compoundKeyHash);
			    CompositionLocals scopeInstance = composer.currentLocals();
				ModifierChain modifierW = DeviceDialogComposablesKt.materializeModifier(composer, borderedPanelModel);

				ComposeNodeCompanion.instance.getClass();
					composer.startNode();

				if (composer.inserting) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}

				NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, modelRenderer);
				NodeUpdater.set(LayoutConstants.setLocals, composer, scopeInstance);
				Integer keyHashValue = keyHash;
				NodeUpdater.set(LayoutConstants.setKeyHash, composer, keyHashValue);
				UiHelpers.applyUpdate(composer);
				NodeUpdater.set(LayoutConstants.setModifier, composer, modifierW);
				// The icon file name is built from the route; e.g. a route of "faq" gives
				// "current-help-faq.png".
				String str = "current-help-" + icon3.getString("route") + ".png";
			    callout2.getClass();
				ModifierChain iconModifier = SizeModifiers.size(baseModifier, ColorUtil.getFloat(callout2, "width"), ColorUtil.getFloat(callout2, "height"));
				// The icon color is resolved through the theme before being used as the tint.
				long tint = theme.resolveColor(ColorUtil.getColor(icon3, "iconColor"));
					DialogLocals.image(str, iconModifier, null, null, 80, new ColorValue(tint), null, 0.0f, null, composer, 24576, 460);
				composer.endGroup(true);
			} else {
				composer.skipToGroupEnd();
			}

			return unit;
		}
		case 7: {
					// Case 7 switches on the boolean param0: true shows a chip marked active when
					// the view model's current state is an ActiveState, and false calls
					// onGeneralSettings instead.
					String label = ( String ) first;
					 Function0 reorderCallback = ( Function0 ) second;
					 SettingsViewModel uiState = ( SettingsViewModel ) third;
					 Function2 onGeneralSettings = ( Function2 ) fourth;
				    boolean booleanValue = ( Boolean ) param0;
					Composer composer = ( Composer ) param1;
				    int i4 = ( Integer ) param2;
					if ( ( i4 & 6 ) == 0 ) {
						i4 |= composer.changedBoolean( booleanValue ) ? 4 : 2;
					}
				    boolean shouldRender = composer.shouldExecute( i4 & 1, ( i4 & 19 ) != 18 );
					if ( !shouldRender ) {
				        composer.skipToGroupEnd();
				    } else if ( booleanValue ) {
						// Each branch has its own group key, so switching branches discards the
						// other branch's slots rather than reusing them.
						composer.startReplaceGroup( 319968651 );
					    LayoutUtil.Chip( 0, reorderCallback, composer, label, uiState.currentState() instanceof ActiveState );
						composer.endGroup( false );
					} else {
						composer.startReplaceGroup( 319972347 );
					    onGeneralSettings.invoke( composer, 0 );
						composer.endGroup( false );
					}
					return unit;
		}
	        default: {
					 // The default case returns a modifier that draws a blinking cursor when one
					 // can appear, or the empty modifier otherwise.
					 ColorValue cursorColor = ( ColorValue ) first;
					 SelectionState subscriptionData = ( SelectionState ) second;
					 TextFieldValue fieldValue = ( TextFieldValue ) third;
					 long selection = fieldValue.selection;
					 TextLayoutHolder layoutHolder = ( TextLayoutHolder ) fourth;
				    ModifierChain modifier = ( ModifierChain ) param0;
					Composer composer = ( Composer ) param1;
				    ( ( Integer ) param2 ).getClass();
				    composer.startReplaceGroup( -84507373 );
					// The animation state is recreated whenever the flag read from the composition
					// local changes.
					boolean booleanValue2 = ( Boolean ) composer.consume( TextLocals.localFlag );
					boolean flagChanged = composer.changedBoolean( booleanValue2 );
				        Object rememberedState = composer.rememberedValue();
						if ( flagChanged || rememberedState == emptyMarker ) {
					    rememberedState = new CursorAnimationState( booleanValue2 );
							composer.updateRememberedValue( rememberedState );
						}
						CursorAnimationState animationState = ( CursorAnimationState ) rememberedState;
				    // A cursor color value of 16 sets colorSpecified to 0, which keeps the cursor
				    // from being drawn.
				    int colorSpecified = cursorColor.value == 16L ? 0 : flagSet;
				    // The cursor is drawn only when the window has focus, the field has focus, the
				    // selection is collapsed and the color check passes.
				    if ( ( ( WindowInfo ) ( WindowInfoSource ) composer.consume( TextLocals.localWindowInfo ) ).isWindowFocused() && subscriptionData.hasFocus() && TextRange.isCollapsed( selection ) && colorSpecified != 0 ) {
							composer.startReplaceGroup( -707487962 );
							TextSource text = fieldValue.text;
							TextRange range = new TextRange( selection );
							boolean stateChanged = composer.changedInstance( animationState );
							Object rememberedBlink = composer.rememberedValue();
							if ( stateChanged || rememberedBlink == emptyMarker ) {
								rememberedBlink = new CursorBlinkLambda( animationState, null, 15 );
								composer.updateRememberedValue( rememberedBlink );
							}
								// The blink effect is keyed on the text and the selection range,
								// so editing or moving the caret restarts it.
								ColorUtil.launchedEffect( text, range, ( Function0 ) rememberedBlink, composer );
							boolean drawChanged = composer.changedInstance( animationState ) | composer.changedInstance( layoutHolder ) | composer.changed( fieldValue ) | composer.changedInstance( subscriptionData ) | composer.changed( cursorColor );
					    Object rememberedDraw = composer.rememberedValue();
							if ( drawChanged || rememberedDraw == emptyMarker ) {
								rememberedDraw = new CursorDrawLambda( animationState, layoutHolder, fieldValue, subscriptionData, cursorColor, 6 );
								composer.updateRememberedValue( rememberedDraw );
					    }
					    // Only this path wraps the incoming modifier; on the other path the
					    // returned value stays the empty modifier.
					    baseModifier = ProductUi.drawWithContent( modifier, ( Function ) rememberedDraw );
							composer.endGroup( false );
				    } else {
							composer.startReplaceGroup( -705473241 );
							composer.endGroup( false );
				    }
					// This closes the replace group opened at the start of the default case.
					composer.endGroup( false );
					return baseModifier;
	        }
        }

	}
	
	catch (Throwable th ) {
        // The helper throws by itself, so checked exceptions such as JSONException leave invoke
        // without being declared and this throw is never reached.
        throw rethrow( th );
    }

}

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw ( T ) thrown;
    }
    }
